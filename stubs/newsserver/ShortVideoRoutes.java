package newsserver;

import com.google.gson.JsonObject;

/**
 * The short video paths: the channel list (shortVideoChannels.json) at the column URL that the
 * short video tab asks, and each channel's videos (shortVideos.json, each naming its channel by
 * nodeId) in pages.
 */
final class ShortVideoRoutes {
    private ShortVideoRoutes() {
    }

    static void register(final NewsServer server) {
        // The channel list, at the column URL that the short video tab passes.
        server.route("/sctv/video2/index/video2.json", request -> {
            JsonObject vo = new JsonObject();
            vo.add("channel", server.collection("shortVideoChannels"));
            return vo;
        });
        // A channel's videos in pages of `size` (10 by default), page `page` from 0.
        server.route("/getShortVideos", request -> Routes.page(
                Routes.filter(server.collection("shortVideos"), "nodeId", request.get("nodeId", "")), request));
    }
}
