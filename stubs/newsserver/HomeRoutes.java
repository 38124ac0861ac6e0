package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The home tab's paths: the featured feed's sections (the top list, the ticker and top news at
 * their node's json file, and the short videos of a node, from featured.json; the adverts of a
 * node from adverts.json; a node's lives in pages from lives.json), and the news of the high-rise
 * (by catalog) and government (by channel, in pages) channels from news.json.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(final NewsServer server) {
        server.route("/getTopList", request -> newsList(server.collection("featured"), "top"));
        for (String node : new String[]{"2161", "2171"}) {
            server.route("/sctv/" + node + "/index/" + node + ".json", request -> newsList(server.collection("featured"), node));
        }
        server.route("/getMoreVideos", request -> newsList(server.collection("featured"), request.get("nodeId", "")));
        server.route("/findAdvertSpecialList", request -> {
            JsonObject data = new JsonObject();
            data.add("advertSpecialList", Routes.filter(server.collection("adverts"), "nodeId", request.get("nodeId", "")));
            return data;
        });
        server.route("/liveList", request -> Routes.page(Routes.filter(server.collection("lives"), "nodeId",
                request.get("nodeId", "")), request));
        server.route("/getHighRiseList", request -> newsList(server.collection("news"), request.get("catalogId", "")));
        server.route("/getGovList", request -> {
            JsonObject page = Routes.page(Routes.filter(server.collection("news"), "nodeId", request.get("channelId", "")), request);
            page.add("newsList", page.remove("list"));
            return page;
        });
    }

    /** {"newsList": the items of the node}. */
    private static JsonObject newsList(JsonArray items, String node) {
        JsonObject data = new JsonObject();
        data.add("newsList", Routes.filter(items, "nodeId", node));
        return data;
    }
}
