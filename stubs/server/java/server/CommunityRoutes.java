package server;

import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The community calls that read, and search's hot words, from community.json and the kept records. */
public class CommunityRoutes {

    static void register(AppServer server) {
        Map<String, JsonArray> data = AppServer.data("community.json", new TypeToken<Map<String, JsonArray>>() { });
        server.invoke("gdmmForum", "forumInfo", call -> {
            String id = call.param("forumId");
            JsonObject forum = find(data.get("forums"), "id", id).get(0).getAsJsonObject().deepCopy();
            forum.addProperty("focused", "0");
            for (JsonElement focus : find(kept(server, "gdmmForum", "focus"), "forumId", id)) {
                if (call.uid() != 0 && str(focus, "uid").equals("" + call.uid())) {
                    forum.add("focused", focus.getAsJsonObject().get("focus"));
                }
            }
            forum.add("topPosts", find(find(posts(server, data), "forumId", id), "top", "1"));
            return ok(forum);
        });
        server.invoke("gdmmForumPost", "postDetail", call -> ok(find(posts(server, data), "id", call.param("postId")).get(0)));
        server.invoke("gdmmForumPost", "replyList", call ->
                ok(find(kept(server, "gdmmForumPost", "reply"), "postId", call.param("postId"))));
        server.invoke("gdmmSearch", "hotWords", call -> ok(data.get("hotWords")));
        server.invoke("gdmmForum", "forumList", call -> ok(data.get("forums")));
        server.invoke("gdmmForumPost", "postList", call -> {
            String key = call.param("forumId") == null ? "goodsId" : "forumId";
            List<JsonElement> newest = new ArrayList<>();
            find(posts(server, data), key, call.param(key)).forEach(post -> newest.add(0, post));
            return ok(newest);
        });
    }

    private static String str(JsonElement row, String name) {
        JsonElement value = row.getAsJsonObject().get(name);
        return value == null ? "" : value.getAsString();
    }

    private static JsonArray find(JsonArray rows, String name, String value) {
        JsonArray found = new JsonArray();
        rows.forEach(row -> {
            if (str(row, name).equals(value)) {
                found.add(row);
            }
        });
        return found;
    }

    private static JsonArray kept(AppServer server, String app, String act) {
        List<Map<String, Object>> records = server.records(app, act);
        synchronized (records) {
            return AppServer.GSON.toJsonTree(new ArrayList<>(records)).getAsJsonArray();
        }
    }

    private static JsonArray posts(AppServer server, Map<String, JsonArray> data) {
        JsonArray posts = data.get("posts").deepCopy();
        posts.addAll(kept(server, "gdmmForumPost", "publish"));
        return posts;
    }
}
