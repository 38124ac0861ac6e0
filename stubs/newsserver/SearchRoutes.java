package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Search's paths: the hot words (hotWords.json, most searched first, joined by commas into one
 * keywords string), and the full-text search by keyword over the news (news.json, where the items
 * of type 4 are the topics), the lives and the anchors. Its option picks the kinds: 0 all (every
 * anchor, live and topic hit, and a page of the news), 2 topics, 3 lives, 4 anchors, any other the
 * news; pages are `index` (from 0) of `count` items.
 */
final class SearchRoutes {
    private static final int TOPIC_TYPE = 4;

    private SearchRoutes() {
    }

    static void register(final NewsServer server) {
        server.route("/getHotKeyWords", request -> {
            List<JsonObject> words = new ArrayList<>();
            for (JsonElement word : server.collection("hotWords")) {
                words.add(word.getAsJsonObject());
            }
            words.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
            StringBuilder keywords = new StringBuilder();
            for (int i = 0; i < Math.min(words.size(), request.getInt("count", 10)); i++) {
                keywords.append(i == 0 ? "" : ",").append(words.get(i).get("keywords").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("keywords", keywords.toString());
            return data;
        });
        NewsServer.Route search = request -> {
            String keyword = request.get("keyword", "");
            int option = request.getInt("option", 0);
            JsonArray news = new JsonArray();
            JsonArray topics = new JsonArray();
            // Option 5 searches the news of the subscription numbers only.
            JsonArray source = option == 5 ? SubscriptionRoutes.numbersNews(server, null) : server.collection("news");
            for (JsonElement item : Routes.search(source, "newsTitle", keyword)) {
                (item.getAsJsonObject().get("newsType").getAsInt() == TOPIC_TYPE ? topics : news).add(item);
            }
            JsonArray lives = Routes.search(server.collection("lives"), "title", keyword);
            JsonArray anchors = Routes.search(server.collection("anchors"), "anchorName", keyword);
            JsonObject result = new JsonObject();
            if (option == 0) {
                result.add("anchorList", anchors);
                result.add("liveList", lives);
                result.add("specialList", topics);
            }
            if (option == 2) {
                result.add("specialList", page(topics, request));
            } else if (option == 3) {
                result.add("liveList", page(lives, request));
            } else if (option == 4) {
                result.add("anchorList", page(anchors, request));
            } else {
                result.add("newsList", page(news, request));
            }
            return result;
        };
        server.route("/keywordOptionSearchFulltext", search);
        server.route("/getSearchResult", search);
    }

    private static JsonArray page(JsonArray items, NewsServer.Request request) {
        int count = Math.max(1, request.getInt("count", Routes.PAGE_SIZE));
        int index = Math.max(0, request.getInt("index", 0));
        JsonArray page = new JsonArray();
        for (int i = index * count; i < Math.min(items.size(), (index + 1) * count); i++) {
            page.add(items.get(i));
        }
        return page;
    }
}
