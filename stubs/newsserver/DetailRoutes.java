package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The news detail's paths: a news item with its body, counts and vote; related news; comment
 * pages; the collect, up-vote, comment and vote posts, kept per news and user, and whether a user
 * has collected and up-voted a news; an anchor's news and programme columns (at the anchor's page
 * url); a column's programme pages.
 */
final class DetailRoutes {
    private static final int RELATED = 5;

    private DetailRoutes() {
    }

    static void register(final NewsServer server) {
        // vid is the news url that the lists hold, or the news id.
        server.route("/getNewsInfo", request -> {
            JsonObject news = news(server, request.get("vid", ""));
            String id = news.get("newsId").getAsString();
            JsonObject info = news.deepCopy();
            JsonObject detail = Routes.find(server.collection("newsdetails"), "newsId", id);
            if (detail != null) {
                for (String key : detail.keySet()) {
                    info.add(key, detail.get(key).deepCopy());
                }
            }
            info.addProperty("commentCount", Routes.filter(server.collection("comments"), "objectId", id).size());
            info.addProperty("upCount", Routes.filter(server.collection("ups"), "newsId", id).size());
            if (info.has("voteOptions")) {
                info.add("voteOptions", voteOptions(server, info.getAsJsonArray("voteOptions"), id));
            }
            return info;
        });
        // The news of the same column (nId), the news itself (objectId) left out.
        server.route("/getRelateNews", request -> {
            JsonArray related = new JsonArray();
            for (JsonElement item : Routes.filter(server.collection("news"), "nodeId", request.get("nId", ""))) {
                if (related.size() < RELATED && !item.getAsJsonObject().get("newsId").getAsString().equals(request.get("objectId", ""))) {
                    related.add(item);
                }
            }
            return Routes.page(related, request);
        });
        server.route("/addComment", request -> {
            JsonObject news = news(server, request.get("newsId", ""));
            JsonArray comments = server.collection("comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", "c" + (comments.size() + 1));
            comment.add("objectId", news.get("newsId"));
            comment.addProperty("userId", request.get("userId", ""));
            comment.addProperty("userName", PlatformRoutes.user(server, request).get("nickName").getAsString());
            comment.addProperty("content", request.get("content", ""));
            comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            comments.add(comment);
            return Routes.success(true);
        });
        // Collect turns over: success tells whether the news is collected now.
        server.route("/addUserOperate", request -> {
            if (!"collect".equals(request.get("operateType", ""))) {
                throw new NewsServer.NotFound("no operate " + request.get("operateType", ""));
            }
            return Routes.success(toggle(server.collection("collects"), userNews(server, request)));
        });
        // An up-vote counts once a user: success is false when it was there.
        server.route("/doUpForDynamics", request -> {
            JsonObject up = userNews(server, request);
            JsonArray ups = server.collection("ups");
            if (ups.contains(up)) {
                return Routes.success(false);
            }
            ups.add(up);
            return Routes.success(true);
        });
        // Whether the user has collected and up-voted the news.
        server.route("/getAttitudes", request -> {
            JsonObject key = userNews(server, request);
            JsonObject attitudes = new JsonObject();
            attitudes.addProperty("collected", server.collection("collects").contains(key));
            attitudes.addProperty("up", server.collection("ups").contains(key));
            return attitudes;
        });
        server.route("/accountVOte", request -> {
            JsonObject vote = userNews(server, request);
            String id = vote.get("newsId").getAsString();
            JsonArray votes = server.collection("votes");
            for (JsonElement given : votes) {
                if (given.getAsJsonObject().get("userId").equals(vote.get("userId"))
                        && given.getAsJsonObject().get("newsId").getAsString().equals(id)) {
                    throw new NewsServer.NotFound("您已经投过票了");
                }
            }
            JsonObject detail = Routes.find(server.collection("newsdetails"), "newsId", id);
            JsonArray options = detail == null || !detail.has("voteOptions") ? new JsonArray() : detail.getAsJsonArray("voteOptions");
            if (Routes.find(options, "optionId", request.get("optionId", "")) == null) {
                throw new NewsServer.NotFound("no option " + request.get("optionId", ""));
            }
            vote.addProperty("optionId", request.get("optionId", ""));
            votes.add(vote);
            return Routes.page(voteOptions(server, options, id), request);
        });
        server.route("/getAnchorRelateNewsList", request -> Routes.page(
                Routes.filter(server.collection("news"), "anchorId", request.get("anchorId", "")), request));
        // Each anchor's page url answers the programme columns the anchor hosts, each with its
        // latest episode.
        for (JsonElement anchor : server.collection("anchors")) {
            final String anchorId = anchor.getAsJsonObject().get("anchorId").getAsString();
            server.route(anchor.getAsJsonObject().get("anchorInfoUrl").getAsString(), request -> {
                JsonArray columns = new JsonArray();
                for (JsonElement column : Routes.filter(server.collection("anchorcolumns"), "anchorId", anchorId)) {
                    JsonObject shown = column.getAsJsonObject().deepCopy();
                    shown.add("programme", Routes.find(server.collection("news"), "newsId", shown.get("programmeId").getAsString()));
                    columns.add(shown);
                }
                return Routes.page(columns, request);
            });
        }
        // vid is the column's url.
        server.route("/getProgramList", request -> Routes.page(
                Routes.filter(server.collection("programs"), "columnUrl", request.get("vid", "")), request));
    }

    static JsonObject news(NewsServer server, String urlOrId) throws NewsServer.NotFound {
        JsonObject news = Routes.find(server.collection("news"), "newsUrl", urlOrId);
        if (news == null) {
            news = Routes.find(server.collection("news"), "newsId", urlOrId);
        }
        if (news == null) {
            throw new NewsServer.NotFound("no news " + urlOrId);
        }
        return news;
    }

    /** The news and user a post is about; the news must be known. */
    private static JsonObject userNews(NewsServer server, NewsServer.Request request) throws NewsServer.NotFound {
        JsonObject key = new JsonObject();
        key.add("newsId", news(server, request.get("newsId", "")).get("newsId"));
        key.addProperty("userId", request.get("userId", ""));
        return key;
    }

    private static boolean toggle(JsonArray kept, JsonObject entry) {
        if (kept.remove(entry)) {
            return false;
        }
        kept.add(entry);
        return true;
    }

    private static JsonArray voteOptions(NewsServer server, JsonArray options, String newsId) {
        JsonArray votes = Routes.filter(server.collection("votes"), "newsId", newsId);
        JsonArray counted = new JsonArray();
        for (JsonElement option : options) {
            JsonObject shown = option.getAsJsonObject().deepCopy();
            shown.addProperty("voteCount", Routes.filter(votes, "optionId", shown.get("optionId").getAsString()).size());
            counted.add(shown);
        }
        return counted;
    }
}
