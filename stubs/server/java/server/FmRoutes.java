package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The radio server (api.radio.example): albums' episodes, an episode, the user's favourites and
 * the broadcast programmes' play lists. Seeded from fm.json.
 */
public class FmRoutes {

    public static final int NOT_FOUND = 404;
    /** The favourite kind of an album's episode. */
    static final String TYPE_EPISODE = "3";

    /** Albums' episodes and programmes' play lists, by album and programme id. */
    static class Data {
        Map<String, List<JsonObject>> albums;
        Map<String, List<JsonObject>> programs;
    }

    private final Data data = AppServer.data("fm.json", new TypeToken<Data>() { });
    private final Map<String, JsonObject> episodes = new HashMap<>();
    /** Each user's favourites, as "type:id". */
    private final Map<Integer, Set<String>> favourites = new ConcurrentHashMap<>();

    /** The routes registered last, for the other radio routes. */
    static FmRoutes current;

    static void register(AppServer server) {
        FmRoutes routes = new FmRoutes();
        current = routes;
        routes.data.albums.forEach((albumId, list) -> {
            for (JsonObject episode : list) {
                episode.addProperty("albumId", albumId);
                routes.episodes.put(episode.get("episodeId").getAsString(), episode);
            }
        });
        server.route("/api/choice/programList", routes::programList);
        server.route("/api/choice/programDetail", routes::programDetail);
        server.route("/api/user/collect", routes::collect);
        server.route("/api/broadcast/playList", routes::broadcastPlayList);
        server.route("/api/user/checkCollect", routes::checkCollect);
    }

    /** A page of an album's episodes; type 2 is the reverse order. */
    private AppServer.Answer programList(AppServer.Call call) {
        List<JsonObject> list = new ArrayList<>(data.albums.getOrDefault(call.param("albumId"), Collections.emptyList()));
        if (call.intParam("type", 1) == 2) {
            Collections.reverse(list);
        }
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject episode : page(list, call)) {
            answer.add(withCollect(call, episode));
        }
        return ok(answer);
    }

    private AppServer.Answer programDetail(AppServer.Call call) {
        JsonObject episode = episodes.get(call.param("id"));
        return episode == null ? fail(NOT_FOUND, "节目不存在") : ok(withCollect(call, episode));
    }

    /** Status "1" adds the item to the user's favourites, "0" takes it out. */
    private AppServer.Answer collect(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        Set<String> mine = favourites.computeIfAbsent(call.uid(), uid -> ConcurrentHashMap.newKeySet());
        String item = call.param("type") + ":" + call.param("favoriteId");
        if ("1".equals(call.param("status"))) {
            mine.add(item);
        } else {
            mine.remove(item);
        }
        return ok(true);
    }

    private AppServer.Answer broadcastPlayList(AppServer.Call call) {
        return ok(page(data.programs.getOrDefault(call.param("programId"), Collections.emptyList()), call));
    }

    /** The episode with isCollect, 1 when it is among the caller's favourites. */
    private JsonObject withCollect(AppServer.Call call, JsonObject episode) {
        JsonObject copy = episode.deepCopy();
        copy.addProperty("isCollect", isFavourite(call.uid(), TYPE_EPISODE, episode.get("episodeId").getAsString()) ? 1 : 0);
        return copy;
    }

    private static <T> List<T> page(List<T> list, AppServer.Call call) {
        int size = call.intParam("pageSize", 10);
        int from = Math.min((call.intParam("currentPage", 1) - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    /** Whether the user has the item of this kind ("type:id") among the favourites. */
    boolean isFavourite(int uid, String type, String id) {
        Set<String> mine = favourites.get(uid);
        return mine != null && mine.contains(type + ":" + id);
    }

    java.util.Collection<JsonObject> allEpisodes() {
        return episodes.values();
    }

    /** isCollect 1 when the item is among the caller's favourites. */
    private AppServer.Answer checkCollect(AppServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isCollect", isFavourite(call.uid(), call.param("type"), call.param("favoriteId")) ? 1 : 0);
        return ok(answer);
    }
}
