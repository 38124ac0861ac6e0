package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The news server's paths, each answered from the data set and the request.
 */
final class Routes {
    static final int PAGE_SIZE = 10;

    private Routes() {
    }

    static void register(final NewsServer server) {
        // The column tree, flat: each column names its parent by parentId (0 for the top).
        server.route("/columns", request -> {
            JsonObject list = new JsonObject();
            list.add("list", filter(server.collection("columns"), "parentId", request.get("parentId", null)));
            return list;
        });
        // A channel's news in pages; keyword narrows to titles holding it.
        server.route("/newsList", request -> page(search(filter(server.collection("news"), "nodeId", request.get("nodeId", null)),
                "newsTitle", request.get("keyword", null)), request));
        // Read counts of the news asked for, in the order asked.
        server.route("/getViewsList", request -> {
            JsonArray counts = new JsonArray();
            for (JsonElement asked : request.json.getAsJsonObject().getAsJsonArray("newsIds")) {
                String id = asked.getAsJsonObject().get("id").getAsString();
                JsonObject count = new JsonObject();
                count.addProperty("id", id);
                JsonElement type = asked.getAsJsonObject().get("type");
                JsonObject news = counted(server, id, type == null ? null : type.getAsString());
                count.addProperty("views", news == null || !news.has("readCount") ? 0 : news.get("readCount").getAsInt());
                counts.add(count);
            }
            JsonObject vo = new JsonObject();
            vo.add("result", counts);
            return vo;
        });
        // A click on a news item or live adds one to its read count.
        server.route("/addNewOrLivingClick", request -> {
            JsonObject news = counted(server, request.get("id", ""), request.get("type", null));
            if (news == null) {
                throw new NewsServer.NotFound("no news " + request.get("id", ""));
            }
            news.addProperty("readCount", (news.has("readCount") ? news.get("readCount").getAsInt() : 0) + 1);
            return success(true);
        });
    }

    /** What a click or read count is for: a live (type 1) by its id, else news by its id or url id. */
    static JsonObject counted(NewsServer server, String id, String type) {
        if ("1".equals(type)) {
            return find(server.collection("lives"), "liveId", id);
        }
        JsonObject news = find(server.collection("news"), "newsId", id);
        return news != null ? news : find(server.collection("news"), "urlNewsId", id);
    }

    static JsonObject success(boolean success) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        return result;
    }

    /** The items whose field equals value as text; all of them when value is null. */
    static JsonArray filter(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(field);
            if (value == null || (own != null && own.getAsString().equals(value))) {
                out.add(item);
            }
        }
        return out;
    }

    /** The items whose field holds the keyword; all of them when it is null. */
    static JsonArray search(JsonArray items, String field, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(field);
            if (keyword == null || (own != null && own.getAsString().contains(keyword))) {
                out.add(item);
            }
        }
        return out;
    }

    static JsonObject find(JsonArray items, String field, String value) {
        JsonArray found = filter(items, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** Page `page` (from 0) of `size` items, with the page count and index. */
    static JsonObject page(JsonArray items, NewsServer.Request request) {
        int size = Math.max(1, request.getInt("size", PAGE_SIZE));
        int index = Math.max(0, request.getInt("page", 0));
        JsonArray list = new JsonArray();
        for (int i = index * size; i < Math.min(items.size(), (index + 1) * size); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageAll", (items.size() + size - 1) / size);
        page.addProperty("pageIndex", index);
        return page;
    }

    /** Later items were added later; they come first. */
    static JsonArray newestFirst(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }
}
