package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The TV and live paths: a column's TV section (its tabs with their channels, from tvitems.json);
 * a channel's programmes, by its programme-list url; a column's lives in pages and a live's
 * detail with its up-vote count (liverooms.json); a live's chat (livechats.json, newest first)
 * and dynamics (livedynamics.json); the up-vote and chat posts, kept per live and user; and a
 * user's subscription to a live, kept once in subscribes.json.
 */
final class TvLiveRoutes {
    private TvLiveRoutes() {
    }

    static void register(final NewsServer server) {
        server.route("/getTvLivingList", request -> {
            JsonObject section = new JsonObject();
            section.add("items", Routes.filter(server.collection("tvitems"), "projectId", request.get("project_id", "")));
            return section;
        });
        // vid is a channel's programme-list url.
        server.route("/getProgramArray", request -> {
            for (JsonElement item : server.collection("tvitems")) {
                JsonElement channels = item.getAsJsonObject().get("channel");
                JsonObject channel = channels == null ? null
                        : Routes.find(channels.getAsJsonArray(), "liveProgrammeList", request.get("vid", ""));
                if (channel != null) {
                    return Routes.page(channel.has("programmes") ? channel.getAsJsonArray("programmes") : new JsonArray(), request);
                }
            }
            throw new NewsServer.NotFound("no channel " + request.get("vid", ""));
        });
        // vid is the column.
        server.route("/getLiveListPage", request -> Routes.page(
                Routes.filter(server.collection("liverooms"), "nodeId", request.get("vid", "")), request));
        // vid is the live's page url, or its stream url.
        server.route("/getLiveInfo", request -> {
            String vid = request.get("vid", "");
            JsonObject live = Routes.find(server.collection("liverooms"), "liveContentUrl", vid);
            if (live == null) {
                live = Routes.find(server.collection("liverooms"), "liveUrl", vid);
            }
            if (live == null) {
                throw new NewsServer.NotFound("no live " + vid);
            }
            JsonObject shown = live.deepCopy();
            shown.addProperty("upCount", Routes.filter(server.collection("liveups"), "liveId", live.get("liveId").getAsString()).size());
            return shown;
        });
        server.route("/getLiveChatList", request -> Routes.page(Routes.newestFirst(
                Routes.filter(server.collection("livechats"), "liveId", request.get("vid", ""))), request));
        server.route("/getLiveDynamicList", request -> Routes.page(
                Routes.filter(server.collection("livedynamics"), "liveId", request.get("vid", "")), request));
        // An up-vote counts once a user: success is false when it was there.
        server.route("/addLiveUp", request -> {
            JsonObject up = userLive(server, request);
            JsonArray ups = server.collection("liveups");
            if (ups.contains(up)) {
                return Routes.success(false);
            }
            ups.add(up);
            return Routes.success(true);
        });
        // A chat post, under the user's nickname.
        server.route("/addLiveChat", request -> {
            JsonObject chat = userLive(server, request);
            JsonObject user = Routes.find(server.collection("users"), "userId", chat.remove("userId").getAsString());
            chat.addProperty("userName", user == null ? "" : user.get("nickName").getAsString());
            chat.addProperty("content", request.get("content", ""));
            chat.addProperty("chatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            server.collection("livechats").add(chat);
            return Routes.success(true);
        });
        // Subscribes the user to the live, once (by its stream url), and answers the state it leaves.
        server.route("/getSubscribeState", request -> {
            JsonObject live = Routes.find(server.collection("liverooms"), "liveId", userLive(server, request).get("liveId").getAsString());
            JsonArray subscribes = server.collection("subscribes");
            if (Routes.find(Routes.filter(subscribes, "userId", request.get("userId", "")), "liveUrl", live.get("liveUrl").getAsString()) == null) {
                JsonObject subscribe = new JsonObject();
                subscribe.addProperty("userId", request.get("userId", ""));
                subscribe.add("liveTitle", live.get("title"));
                subscribe.add("liveImage", live.get("liveImg"));
                subscribe.add("liveUrl", live.get("liveUrl"));
                subscribe.add("liveTime", live.get("liveTime"));
                subscribe.addProperty("isSubscribe", true);
                subscribes.add(subscribe);
            }
            JsonObject state = new JsonObject();
            state.addProperty("isSubscribe", true);
            return state;
        });
    }

    private static JsonObject userLive(NewsServer server, NewsServer.Request request) throws NewsServer.NotFound {
        if (Routes.find(server.collection("liverooms"), "liveId", request.get("liveId", "")) == null) {
            throw new NewsServer.NotFound("no live " + request.get("liveId", ""));
        }
        JsonObject key = new JsonObject();
        key.addProperty("liveId", request.get("liveId", ""));
        key.addProperty("userId", request.get("userId", ""));
        return key;
    }
}
