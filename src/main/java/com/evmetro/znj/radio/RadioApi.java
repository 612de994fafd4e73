package com.evmetro.znj.radio;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.radio.model.LiveProgram;
import com.evmetro.znj.radio.model.RadioComment;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.bean.ZjFavoriteItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The broadcast screens' requests, each answering its data on the main thread (errors as
 * ApiException).
 */
public class RadioApi {

    /** The generic calls' app names: a programme's topics, live messages, short videos. */
    public static final String APP_TOPIC = "gdmmRadioTopic";
    public static final String APP_LIVE = "gdmmLive";
    public static final String APP_SHORT_VIDEO = "gdmmShortVideo";

    private static RadioService service() {
        return RetrofitManager.getInstance().getRadioService();
    }

    private static ZjV2Service zjService() {
        return RetrofitManager.getInstance().getZjV2Service();
    }

    public static Observable<LiveProgram> getLive() {
        return service().getLive().compose(ZJApi.<LiveProgram>unwrap());
    }

    public static Observable<List<ZJTopicDTO>> getTopicList(String programId) {
        return zjService().getTopicList(Collections.singletonMap("programId", programId))
                .compose(ZJApi.<List<ZJTopicDTO>>unwrap());
    }

    public static Observable<ZJTopicDTO> getTopicDetail(String topicId) {
        return zjService().getTopicDetail(Collections.singletonMap("id", topicId))
                .compose(ZJApi.<ZJTopicDTO>unwrap());
    }

    public static Observable<ZjFavoriteItem> checkFavorite(String favoriteId, int type) {
        return zjService().checkFavoriteStatus(favoriteId, String.valueOf(type))
                .compose(ZJApi.<ZjFavoriteItem>unwrap());
    }

    /** The radio stations of a navigation category (its enName). */
    public static Observable<List<ZjNaviItem>> getStations(String category) {
        return zjService().getLiveCatList(category, "radio").compose(ZJApi.<List<ZjNaviItem>>unwrap());
    }

    /** The fields of a generic call: app and act, then the caller's values. */
    public static Map<String, Object> fields(String app, String act) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("app", app);
        fields.put("act", act);
        return fields;
    }

    /** A generic submit; answers the record the server kept. */
    public static Observable<Object> invoke(Map<String, Object> fields) {
        return unwrap(service().invoke(fields));
    }

    /**
     * The comments (or live messages) of one item (key = id) through the list call app/listAct,
     * the newest first when newestFirst.
     */
    public static Observable<List<RadioComment>> getComments(String app, String listAct, String key,
                                                             String id, boolean newestFirst) {
        Map<String, Object> fields = fields(app, listAct);
        fields.put(key, id);
        fields.put("order", newestFirst ? "desc" : "asc");
        return unwrap(service().commentList(fields));
    }

    public static Observable<List<ShortVideoItem>> getShortVideos() {
        return unwrap(service().shortVideoList(fields(APP_SHORT_VIDEO, "videoList")));
    }

    private static <T> Observable<T> unwrap(Observable<JsonCallback<T>> call) {
        return call.map(RxUtil.<T>transformerJson())
                .onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>applySchedulers());
    }
}
