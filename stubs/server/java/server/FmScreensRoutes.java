package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The radio server's albums, anchors, comments, home lists, the user's lists and search, and the
 * generic list of a live's comments. Seeded from fmscreens.json; favourites and episodes are those
 * of FmRoutes.
 */
public class FmScreensRoutes {

    static final String TYPE_ALBUM = "4";

    static class Data {
        List<JsonObject> choices;
        List<JsonObject> anchors;
        List<JsonObject> dynamics;
        List<JsonObject> comments;
        Map<String, List<JsonObject>> navigation;
        List<JsonObject> topics;
        List<JsonObject> hotWords;
        List<JsonObject> interactions;
        /** Replies to the users, by uid. */
        List<JsonObject> messages;
    }

    private final Data data = AppServer.data("fmscreens.json", new TypeToken<Data>() { });
    /** Each anchor's followers. */
    private final Map<String, Set<Integer>> follows = new ConcurrentHashMap<>();
    private int hotStart;

    static void register(AppServer server) {
        FmScreensRoutes r = new FmScreensRoutes();
        server.route("/api/choice/albumList", call -> ok(r.choices(call, c -> true)));
        server.route("/api/choice/hotList", r::hotList);
        server.route("/api/choice/rankList", r::rankList);
        server.route("/api/choice/albumDetail", call -> first(r.choices(call, c -> is(c, "id", call.param("id")))));
        server.route("/api/choice/commentList", call -> ok(filter(r.data.comments,
                c -> is(c, "target", call.param("id")))));
        server.route("/api/Navigation/navigation", call -> ok(r.data.navigation.getOrDefault(call.param("enName"),
                Collections.emptyList())));
        server.route("/api/radio/getTopicList", call -> ok(r.data.topics));
        server.route("/api/mine/interactionTopic", call -> ok(filter(r.data.topics,
                t -> String.valueOf(t.get("uid")).equals(call.uid() + ""))));
        server.route("/api/Search/getHotSearchList", call -> ok(r.data.hotWords));
        server.route("/api/Interactive/getInteractiveList", call -> ok(r.data.interactions));
        server.route("/api/mine/attention", call -> ok(r.anchors(call, a -> r.follows.getOrDefault(
                a.get("id").getAsString(), Collections.emptySet()).contains(call.uid()))));
        server.route("/api/mine/favorite", call -> ok(r.choices(call, c -> FmRoutes.current.isFavourite(call.uid(),
                call.param("type"), c.get("id").getAsString()))));
        server.route("/api/mine/interaction", call -> {
            List<Map<String, Object>> kept = server.records("gdmmFmLive", "comment");
            synchronized (kept) {
                return ok(filter(kept, c -> c.get("uid").equals(call.uid())));
            }
        });
        server.route("/api/mine/message", call -> ok(Collections.singletonMap("list",
                filter(r.data.messages, m -> m.get("uid").getAsInt() == call.uid()))));
        server.route("/api/search/keyWord", r::search);
        server.route("/api/anchor/recommend", call -> ok(r.anchors(call, a -> true)));
        server.route("/api/anchor/infoById", call -> first(r.anchors(call, a -> is(a, "id", call.param("id")))));
        server.route("/api/anchor/collection", call -> ok(r.choices(call,
                c -> is(c, "anchorUid", call.param("anchorUid")))));
        server.route("/api/anchor/dynamic", r::dynamics);
        server.route("/api/anchor/issue", r::issue);
        server.route("/api/user/follow", r::follow);
        server.invoke("gdmmFmLive", "commentList", call -> {
            List<Map<String, Object>> kept = server.records("gdmmFmLive", "comment");
            synchronized (kept) {
                return ok(filter(kept, c -> String.valueOf(c.get("liveId")).equals(call.param("liveId"))));
            }
        });
    }

    /** The albums that pass, each with isCollect for the caller. */
    private List<JsonObject> choices(AppServer.Call call, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject choice : filter(data.choices, test)) {
            JsonObject copy = choice.deepCopy();
            boolean collected = FmRoutes.current.isFavourite(call.uid(), TYPE_ALBUM, choice.get("id").getAsString());
            copy.addProperty("isCollect", collected ? 1 : 0);
            list.add(copy);
        }
        return list;
    }

    /** Three hot albums, others at each call. */
    private synchronized AppServer.Answer hotList(AppServer.Call call) {
        List<JsonObject> all = choices(call, c -> true);
        Collections.rotate(all, -3 * hotStart++);
        return ok(all.subList(0, 3));
    }

    private AppServer.Answer rankList(AppServer.Call call) {
        List<JsonObject> list = choices(call, c -> is(c, "type", call.param("type")));
        list.sort((a, b) -> b.get("playCnt").getAsInt() - a.get("playCnt").getAsInt());
        return ok(list);
    }

    /** The anchors that pass, with their fans and isFollow for the caller. */
    private List<JsonObject> anchors(AppServer.Call call, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject anchor : filter(data.anchors, test)) {
            Set<Integer> fans = follows.getOrDefault(anchor.get("id").getAsString(), Collections.emptySet());
            JsonObject copy = anchor.deepCopy();
            copy.addProperty("fans", anchor.get("fans").getAsInt() + fans.size());
            copy.addProperty("isFollow", fans.contains(call.uid()) ? 1 : 0);
            list.add(copy);
        }
        return list;
    }

    private AppServer.Answer follow(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        Set<Integer> fans = follows.computeIfAbsent(call.param("anchorId"), id -> ConcurrentHashMap.newKeySet());
        if ("1".equals(call.param("flag"))) {
            fans.add(call.uid());
        } else {
            fans.remove(call.uid());
        }
        return ok(true);
    }

    /** The anchor's dynamics, the latest first. */
    private AppServer.Answer dynamics(AppServer.Call call) {
        List<JsonObject> list;
        synchronized (data.dynamics) {
            list = filter(data.dynamics, d -> is(d, "anchorUid", call.param("anchorUid")));
        }
        Collections.reverse(list);
        return ok(list);
    }

    private AppServer.Answer issue(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("anchorUid", call.param("anchorUid"));
        dynamic.addProperty("content", call.param("content"));
        dynamic.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        synchronized (data.dynamics) {
            data.dynamics.add(dynamic);
        }
        return ok(dynamic);
    }

    /** Albums, anchors and episodes whose name holds the word. */
    private AppServer.Answer search(AppServer.Call call) {
        String word = call.param("keyWord") == null ? "" : call.param("keyWord");
        JsonObject found = new JsonObject();
        found.add("albums", AppServer.GSON.toJsonTree(choices(call, c -> c.get("name").getAsString().contains(word))));
        found.add("anchors", AppServer.GSON.toJsonTree(anchors(call, a -> a.get("name").getAsString().contains(word))));
        found.add("programs", AppServer.GSON.toJsonTree(filter(FmRoutes.current.allEpisodes(),
                e -> e.get("episodeName").getAsString().contains(word))));
        return ok(found);
    }

    private static boolean is(JsonObject item, String key, String value) {
        return item.get(key).getAsString().equals(value);
    }

    private static AppServer.Answer first(List<JsonObject> list) {
        return list.isEmpty() ? fail(FmRoutes.NOT_FOUND, "不存在") : ok(list.get(0));
    }

    private static <T> List<T> filter(Iterable<T> all, Predicate<T> test) {
        List<T> list = new ArrayList<>();
        for (T item : all) {
            if (test.test(item)) {
                list.add(item);
            }
        }
        return list;
    }
}
