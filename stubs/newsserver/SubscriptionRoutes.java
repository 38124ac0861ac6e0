package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription numbers' paths: the subscription column's parts at its own json file (its
 * child columns: the number types, the banner and the latest news), the numbers of a type and
 * the numbers whose title holds a word (wxnumbers.json), a number's news in pages with its
 * rolling news, the latest news of all numbers in pages, and the full-text search of news by
 * keyword (option 5: only the numbers' news). A number's news are the news (news.json) whose
 * nodeId is the number's wxId, so that read counts, clicks and the news detail find them.
 */
final class SubscriptionRoutes {
    /** How many of the newest pictured news roll in a number's banner. */
    private static final int ROLLING = 3;

    private SubscriptionRoutes() {
    }

    static void register(final NewsServer server) {
        server.route("/sctv/bumenxiangzhen/index/bumenxiangzhen.json", request -> {
            JsonObject column = Routes.find(server.collection("columns"), "channelUrl", request.path.substring(1));
            if (column == null) {
                throw new NewsServer.NotFound("no column at " + request.path);
            }
            JsonObject list = new JsonObject();
            list.add("list", Routes.filter(server.collection("columns"), "parentId", column.get("channelId").getAsString()));
            return list;
        });
        server.route("/wxList", request -> list(Routes.filter(server.collection("wxnumbers"), "typeId", request.get("typeId", ""))));
        // An empty word finds nothing.
        server.route("/searchSubscriptionNoList", request -> {
            String title = request.get("title", null);
            return list(title == null ? new JsonArray() : Routes.search(server.collection("wxnumbers"), "wxName", title));
        });
        server.route("/wxRolling", request -> list(rolling(numbersNews(server, null))));
        // A number's news in pages of `size`, with its rolling news; read counts are asked apart.
        server.route("/wxInfoPage", request -> {
            JsonArray news = numbersNews(server, request.get("nodeId", ""));
            JsonObject info = new JsonObject();
            info.add("rolling", rolling(news));
            JsonObject page = page(news, request.getInt("page", 0), request.getInt("size", Routes.PAGE_SIZE));
            for (JsonElement item : page.getAsJsonArray("content")) {
                item.getAsJsonObject().remove("readCount");
            }
            info.add("page", page);
            return info;
        });
        server.route("/getSubscriptionNewsList", request -> page(numbersNews(server, null),
                request.getInt("page", 0), request.getInt("pageSize", Routes.PAGE_SIZE)));
    }

    private static JsonObject list(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("list", items);
        return list;
    }

    /** The news of one number (wxId), or of all numbers when null, newest first. */
    static JsonArray numbersNews(NewsServer server, String wxId) {
        List<String> numbers = new ArrayList<>();
        for (JsonElement number : server.collection("wxnumbers")) {
            numbers.add(number.getAsJsonObject().get("wxId").getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : server.collection("news")) {
            String node = item.getAsJsonObject().get("nodeId").getAsString();
            if (wxId == null ? numbers.contains(node) : node.equals(wxId)) {
                found.add(item.getAsJsonObject());
            }
        }
        found.sort((a, b) -> b.get("pubTime").getAsString().compareTo(a.get("pubTime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject item : found) {
            out.add(item.deepCopy());
        }
        return out;
    }

    /** The newest news that have a picture, at most ROLLING of them. */
    private static JsonArray rolling(JsonArray news) {
        JsonArray out = new JsonArray();
        for (JsonElement item : news) {
            if (out.size() < ROLLING && item.getAsJsonObject().has("newsImage")) {
                out.add(item);
            }
        }
        return out;
    }

    /** Page `index` (from 0) of `size` items as {"content":[...],"totalPages":n}. */
    private static JsonObject page(JsonArray items, int index, int size) {
        size = Math.max(1, size);
        JsonArray content = new JsonArray();
        for (int i = Math.max(0, index) * size; i < Math.min(items.size(), (Math.max(0, index) + 1) * size); i++) {
            content.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalPages", (items.size() + size - 1) / size);
        return page;
    }
}
