package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The topics' (专题) and culture columns' paths. Their news (the special channel's topics, the
 * sub-topics' and topics' news, the culture columns' banner and news), lives and columns are kept
 * in their own files and join the shared collections, so the news lists, read counts, details,
 * comments and collects answer them as any other. A topic (a news item of type 4) is answered
 * with its sub-topics from topics.json, its own news (those whose nodeId is the topic's id) and
 * the count of its comments.
 */
final class TopicRoutes {
    private TopicRoutes() {
    }

    static void register(final NewsServer server) {
        server.collection("news").addAll(server.collection("topicnews"));
        server.collection("lives").addAll(server.collection("culturelives"));
        server.collection("columns").addAll(server.collection("culturecolumns"));
        // url is the topic's url as the lists hold it, or its id.
        server.route("/getTopicList", request -> {
            String url = request.get("url", "");
            JsonObject topic = DetailRoutes.news(server, url);
            if (topic.get("newsType").getAsInt() != 4) {
                throw new NewsServer.NotFound("no topic " + url);
            }
            String id = topic.get("newsId").getAsString();
            JsonObject vo = new JsonObject();
            vo.addProperty("topicId", id);
            vo.add("topicTitle", topic.get("newsTitle"));
            vo.add("topicImage", topic.get("newsImage"));
            vo.addProperty("commentCount", Routes.filter(server.collection("comments"), "objectId", id).size());
            JsonObject subs = Routes.find(server.collection("topics"), "topicId", id);
            vo.add("subTopicList", subs == null ? new JsonArray() : subs.get("subTopicList"));
            vo.add("newsList", Routes.filter(server.collection("news"), "nodeId", id));
            return vo;
        });
    }
}
