package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The citizens' platform's paths: sign-in of the data set's users (users.json), the reports of
 * each kind and of each user in pages, newest first (reports.json), uploading a report's pictures
 * and publishing the report, a report's comments in pages and writing one (comments.json), and the
 * prize images (prizes.json).
 */
final class PlatformRoutes {

    private PlatformRoutes() {
    }

    static void register(final NewsServer server) {
        // A user of the data set with that password signs in; anyone else is refused.
        server.route("/postLogin", request -> {
            JsonObject user = Routes.find(Routes.filter(server.collection("users"), "userName", request.get("userName", "")),
                    "password", request.get("password", ""));
            if (user == null) {
                throw new NewsServer.NotFound("wrong user name or password");
            }
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            return answer;
        });
        // Reports by kind (type) and by writer (userId), each where asked.
        server.route("/getWenzheng", request -> reports(server, request, request.get("type", null)));
        server.route("/getRebellionPage", request -> reports(server, request, request.get("vid", null)));
        server.route("/getTopiciscloseList", request -> reports(server, request, request.get("type", null)));
        // The uploaded pictures are kept and served; the answer names their addresses as a report does.
        server.route("/uploadImages1", request -> {
            List<String> paths = new ArrayList<>();
            for (byte[] file : request.files) {
                paths.add(server.keep(file));
            }
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("url", String.join(",", paths));
            return result;
        });
        server.route("/postRebellion", request -> {
            JsonObject user = user(server, request);
            JsonArray reports = server.collection("reports");
            JsonObject report = new JsonObject();
            report.addProperty("id", "r" + (reports.size() + 1));
            report.addProperty("userId", user.get("userId").getAsString());
            report.addProperty("userName", user.get("nickName").getAsString());
            report.add("userImg", user.get("userImg"));
            report.addProperty("createTime", now());
            report.addProperty("type", request.get("type", "2"));
            report.addProperty("content", request.get("content", ""));
            report.addProperty("address", request.get("address", ""));
            report.addProperty("status", "待处理");
            report.addProperty("commentCount", 0);
            JsonArray images = new JsonArray();
            for (String path : request.get("images", "").split(",")) {
                if (!path.isEmpty()) {
                    JsonObject image = new JsonObject();
                    image.addProperty("imageUrl", path);
                    images.add(image);
                }
            }
            report.add("images", images);
            reports.add(report);
            JsonObject result = new JsonObject();
            result.addProperty("id", report.get("id").getAsString());
            return result;
        });
        // The comments on a report or a news item, newest first.
        server.route("/getCommentList", request -> Routes.page(Routes.newestFirst(
                Routes.filter(server.collection("comments"), "objectId", request.get("objectId", ""))), request));
        server.route("/postComment", request -> {
            JsonObject report = Routes.find(server.collection("reports"), "id", request.get("objectId", ""));
            if (report == null) {
                throw new NewsServer.NotFound("no report " + request.get("objectId", ""));
            }
            JsonObject user = user(server, request);
            JsonObject comment = new JsonObject();
            comment.addProperty("objectId", report.get("id").getAsString());
            comment.addProperty("userName", user.get("nickName").getAsString());
            comment.addProperty("content", request.get("content", ""));
            comment.addProperty("createTime", now());
            server.collection("comments").add(comment);
            report.addProperty("commentCount", report.get("commentCount").getAsInt() + 1);
            return comment;
        });
        server.route("/getPrizeImg", request -> {
            JsonObject prizes = new JsonObject();
            prizes.add("list", server.collection("prizes"));
            return prizes;
        });
    }

    private static JsonObject reports(NewsServer server, NewsServer.Request request, String type) {
        JsonArray found = Routes.filter(server.collection("reports"), "type", type);
        return Routes.page(Routes.newestFirst(Routes.filter(found, "userId", request.get("userId", null))), request);
    }

    /** The user a post names by userId; a post without a known user is refused. */
    static JsonObject user(NewsServer server, NewsServer.Request request) throws NewsServer.NotFound {
        JsonObject user = Routes.find(server.collection("users"), "userId", request.get("userId", ""));
        if (user == null) {
            throw new NewsServer.NotFound("not signed in");
        }
        return user;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
