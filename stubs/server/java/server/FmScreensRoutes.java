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
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * The radio server's choice albums, anchors (follows and dynamics), comments, home lists and
 * search, and the generic list of a live's comments. Seeded from fmscreens.json; favourites and
 * episodes are those of FmRoutes.
 */
public class FmScreensRoutes {

    static final String TYPE_ALBUM = "4";
    static final int FORBIDDEN = 403;

    static class Data {
        List<JsonObject> choices;
        List<JsonObject> anchors;
        List<JsonObject> dynamics;
        List<JsonObject> comments;
        Map<String, List<JsonObject>> navigation;
        List<JsonObject> topics;
        List<JsonObject> activities;
        List<JsonObject> interactions;
        List<JsonObject> hotWords;
        Map<String, Integer> unread;
    }

    private final Data data = AppServer.data("fmscreens.json", new TypeToken<Data>() { });
    /** Each anchor's followers. */
    private final Map<String, Set<Integer>> follows = new ConcurrentHashMap<>();
    private final Map<String, Integer> views = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private int hotStart;

    static void register(AppServer server) {
        FmScreensRoutes r = new FmScreensRoutes();
        server.route("/api/choice/albumList", call -> ok(r.choices(call, c -> call.param("type") == null
                || is(c, "type", call.param("type")))));
        server.route("/api/choice/hotList", r::hotList);
        server.route("/api/choice/rankList", r::rankList);
        server.route("/api/choice/newestList", call -> {
            List<JsonObject> list = r.choices(call, c -> is(c, "type", call.param("type")));
            Collections.reverse(list);
            return ok(list);
        });
        server.route("/api/choice/albumDetail", call -> first(r.choices(call, c -> is(c, "id", call.param("id")))));
        server.route("/api/choice/commentList", call -> ok(page(filter(r.data.comments,
                c -> is(c, "target", call.param("id"))), call)));
        server.route("/api/Navigation/navigation", call -> ok(r.data.navigation.getOrDefault(call.param("enName"),
                Collections.emptyList())));
        server.route("/api/radio/getTopicList", call -> ok(page(r.data.topics, call)));
        server.route("/api/Activity/getActivityList", call -> ok(page(r.data.activities, call)));
        server.route("/api/Interactive/getInteractiveList", call -> ok(page(r.data.interactions, call)));
        server.route("/api/Search/getHotSearchList", call -> ok(r.data.hotWords));
        server.route("/api/search/keyWord", r::search);
        server.route("/api/mine/messageNum", call -> {
            JsonObject unread = new JsonObject();
            unread.addProperty("num", r.data.unread.getOrDefault(String.valueOf(call.uid()), 0));
            return ok(unread);
        });
        server.route("/api/live/updateViews", call -> ok(r.views.merge(call.param("id"), 1, Integer::sum)));
        server.route("/api/anchor/recommend", call -> ok(page(r.anchors(call, a -> true), call)));
        server.route("/api/anchor/infoById", call -> first(r.anchors(call, a -> is(a, "id", call.param("id")))));
        server.route("/api/anchor/collection", call -> ok(page(r.choices(call,
                c -> is(c, "anchorUid", call.param("anchorUid"))), call)));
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

    /** The next three hot albums at each call. */
    private synchronized AppServer.Answer hotList(AppServer.Call call) {
        List<JsonObject> all = choices(call, c -> true);
        List<JsonObject> batch = new ArrayList<>();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            batch.add(all.get((hotStart + i) % all.size()));
        }
        hotStart = (hotStart + 3) % all.size();
        return ok(batch);
    }

    private AppServer.Answer rankList(AppServer.Call call) {
        List<JsonObject> list = choices(call, c -> is(c, "type", call.param("type")));
        list.sort((a, b) -> b.get("playCnt").getAsInt() - a.get("playCnt").getAsInt());
        return ok(page(list, call));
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

    /** The anchor's dynamics, the latest first; private ones only for the anchor. */
    private AppServer.Answer dynamics(AppServer.Call call) {
        String anchorId = call.param("anchorUid");
        boolean own = isAnchor(call.uid(), anchorId);
        List<JsonObject> list;
        synchronized (data.dynamics) {
            list = filter(data.dynamics, d -> is(d, "anchorUid", anchorId)
                    && (own || d.get("isPrivate").getAsInt() == 0));
        }
        Collections.reverse(list);
        return ok(page(list, call));
    }

    private AppServer.Answer issue(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        if (!isAnchor(call.uid(), call.param("anchorUid"))) {
            return fail(FORBIDDEN, "只有主播本人可以发布动态");
        }
        JsonObject dynamic = new JsonObject();
        dynamic.addProperty("id", "n" + nextId.getAndIncrement());
        dynamic.addProperty("anchorUid", call.param("anchorUid"));
        dynamic.addProperty("content", call.param("content"));
        dynamic.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        dynamic.addProperty("isPrivate", call.intParam("isPrivate", 0));
        synchronized (data.dynamics) {
            data.dynamics.add(dynamic);
        }
        return ok(dynamic);
    }

    private boolean isAnchor(int uid, String anchorId) {
        return uid != 0 && !filter(data.anchors, a -> is(a, "id", anchorId) && a.get("uid").getAsInt() == uid).isEmpty();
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

    private static <T> List<T> page(List<T> list, AppServer.Call call) {
        int size = call.intParam("pageSize", 10);
        int from = Math.min((call.intParam("currentPage", 1) - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }
}
