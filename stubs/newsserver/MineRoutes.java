package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The mine tab's paths: a user's data (name and avatar from users.json, points from
 * userdata.json), the daily check-in, a user's collected news (collects.json, kept by the news
 * detail's collect) and live subscriptions (subscribes.json) in pages, newest first, saving a
 * delivery address (addresses), and the web pages of pages.json (the user agreement, about).
 */
final class MineRoutes {
    /** Points a day's first check-in adds. */
    static final int SIGN_POINTS = 5;

    private MineRoutes() {
    }

    static void register(final NewsServer server) {
        server.route("/postGetUserData", request -> {
            JsonObject user = user(server, request.get("userId", ""));
            JsonObject data = new JsonObject();
            data.add("nickName", user.get("nickName"));
            data.add("userImg", user.get("userImg"));
            data.add("integral", userData(server, user).get("integral"));
            return data;
        });
        // uid checks in; a second check-in on the same day adds nothing.
        server.route("/getSignInfo", request -> {
            JsonObject data = userData(server, user(server, request.get("uid", "")));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            int add = data.has("signDate") && data.get("signDate").getAsString().equals(today) ? 0 : SIGN_POINTS;
            data.addProperty("signDate", today);
            data.addProperty("integral", data.get("integral").getAsInt() + add);
            JsonObject sign = new JsonObject();
            sign.addProperty("addIntegral", add);
            sign.add("integral", data.get("integral"));
            return sign;
        });
        server.route("/getCollectListPage", request -> {
            JsonArray shown = new JsonArray();
            for (JsonElement kept : Routes.filter(server.collection("collects"), "userId", request.get("userId", ""))) {
                JsonObject news = Routes.find(server.collection("news"), "newsId", kept.getAsJsonObject().get("newsId").getAsString());
                if (news != null) {
                    JsonObject item = new JsonObject();
                    item.add("newsId", news.get("newsId"));
                    item.add("newsUrl", news.get("newsUrl"));
                    item.add("title", news.get("newsTitle"));
                    item.add("img", news.get("newsImage"));
                    item.add("lable", news.get("channelName"));
                    item.add("time", news.get("pubTime"));
                    item.add("type", news.get("newsType"));
                    item.add("views", news.get("readCount"));
                    shown.add(item);
                }
            }
            return Routes.page(Routes.newestFirst(shown), request);
        });
        server.route("/getSubscribeListPage", request -> Routes.page(Routes.newestFirst(
                Routes.filter(server.collection("subscribes"), "userId", request.get("userId", ""))), request));
        server.route("/addAddrInfo", request -> {
            JsonArray addresses = server.collection("addresses");
            JsonObject address = new JsonObject();
            address.addProperty("id", "addr" + (addresses.size() + 1));
            address.add("userId", user(server, request.get("userId", "")).get("userId"));
            for (String field : new String[]{"name", "phone", "address"}) {
                address.addProperty(field, request.get(field, ""));
            }
            addresses.add(address);
            return address;
        });
        for (JsonElement page : server.collection("pages")) {
            JsonObject shown = page.getAsJsonObject();
            server.page(shown.get("path").getAsString(), "<html><head><meta charset=\"utf-8\"><title>" + shown.get("title").getAsString()
                    + "</title></head><body><h1>" + shown.get("title").getAsString() + "</h1>" + shown.get("body").getAsString() + "</body></html>");
        }
    }

    private static JsonObject user(NewsServer server, String userId) throws NewsServer.NotFound {
        JsonObject user = Routes.find(server.collection("users"), "userId", userId);
        if (user == null) {
            throw new NewsServer.NotFound("no user " + userId);
        }
        return user;
    }

    /** The user's points and last check-in day; a user without any starts at 0 points. */
    private static JsonObject userData(NewsServer server, JsonObject user) {
        JsonObject data = Routes.find(server.collection("userdata"), "userId", user.get("userId").getAsString());
        if (data == null) {
            data = new JsonObject();
            data.add("userId", user.get("userId"));
            data.addProperty("integral", 0);
            server.collection("userdata").add(data);
        }
        return data;
    }
}
