package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The broadcast side of the radio server; comments, messages and praises are kept invoke records. */
public class RadioRoutes {

    static class Data {
        JsonObject live;
        List<JsonObject> topics;
        List<JsonObject> shortVideos;
    }

    private final AppServer server;
    private final Data data;

    private RadioRoutes(AppServer server) {
        this.server = server;
        this.data = AppServer.data("radio.json", new TypeToken<Data>() { });
        // The topics are the radio's micro topics, seeded with FmScreensRoutes' data.
        this.data.topics = AppServer.<Data>data("fmscreens.json", new TypeToken<Data>() { }).topics;
    }

    static void register(AppServer server) {
        RadioRoutes routes = new RadioRoutes(server);
        server.route("/api/broadcast/live", call -> ok(routes.data.live));
        server.route("/api/radio/topicdetail", routes::topicDetail);
        server.invoke("gdmmRadioTopic", "commentList", call -> ok(routes.kept("gdmmRadioTopic", "addComment",
                "topicId", call.param("topicId"), "desc".equals(call.param("order")))));
        server.invoke("gdmmShortVideo", "commentList", call -> ok(routes.kept("gdmmShortVideo", "addComment",
                "videoId", call.param("videoId"), "desc".equals(call.param("order")))));
        server.invoke("gdmmLive", "messageList",
                call -> ok(routes.kept("gdmmLive", "addMessage", "liveId", call.param("liveId"), false)));
        server.invoke("gdmmShortVideo", "videoList", routes::videoList);
    }

    private AppServer.Answer topicDetail(AppServer.Call call) {
        for (JsonObject topic : data.topics) {
            if (topic.get("id").getAsString().equals(call.param("id"))) {
                return ok(topic);
            }
        }
        return fail(FmRoutes.NOT_FOUND, "话题不存在");
    }

    private AppServer.Answer videoList(AppServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject video : data.shortVideos) {
            JsonObject copy = video.deepCopy();
            String id = video.get("id").getAsString();
            copy.addProperty("commentNum", kept("gdmmShortVideo", "addComment", "videoId", id, false).size());
            copy.addProperty("praiseNum", video.get("praiseNum").getAsInt()
                    + kept("gdmmShortVideo", "praise", "videoId", id, false).size());
            list.add(copy);
        }
        return ok(list);
    }

    /** The records of app/act whose key field is the value, each with its writer's nick name. */
    private List<Map<String, Object>> kept(String app, String act, String key, String value, boolean newestFirst) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = server.records(app, act);
        synchronized (all) {
            for (Map<String, Object> record : all) {
                if (String.valueOf(value).equals(record.get(key))) {
                    Map<String, Object> copy = new LinkedHashMap<>(record);
                    AccountRoutes.Account account = server.accountRoutes.accounts.get(record.get("uid"));
                    copy.put("nickName", account == null ? null : account.nickName);
                    list.add(copy);
                }
            }
        }
        if (newestFirst) {
            Collections.reverse(list);
        }
        return list;
    }
}
