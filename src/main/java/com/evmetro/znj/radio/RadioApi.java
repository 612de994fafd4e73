/*
 * Builds the radio screens' requests on RetrofitManager's services and turns each one into an
 * Observable of its payload. ZjJsonCallback and ZjV2Service calls go through ZJApi.unwrap.
 * JsonCallback calls go through the local unwrap. on subscribes to a request and passes each value
 * on while the screen lives. fields builds the form map that invoke, getComments and
 * getShortVideos post.
 */
package com.evmetro.znj.radio;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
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

/** The broadcast screens' requests, answering on the main thread. */
public class RadioApi {

    /**
     * The values posted as the "app" field.
     */
    public static final String APP_TOPIC = "gdmmRadioTopic";
    public static final String APP_LIVE = "gdmmLive";
    public static final String APP_SHORT_VIDEO = "gdmmShortVideo";

    public interface OnAnswer<T> {
        void on(T answer);
    }

    /** Hands the answer to onAnswer while the screen (fragment or activity) lives. */
    public static <T> void on(Object screen, Observable<T> answer, OnAnswer<T> onAnswer) {
        // The observer that subscribeWith returns is not kept, so the request runs to its end and
        // only the check below decides whether the answer is used.
        answer.subscribeWith(new SimpleDisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                // A fragment counts as live while it has a view. Any other screen is cast to
                // Activity, so the screen must be a Fragment or an Activity.
                if (screen instanceof Fragment ? ((Fragment) screen).getView() != null
                        : !((Activity) screen).isDestroyed()) {
                    onAnswer.on(t);
                }
            }
        });
    }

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

    public static Observable<List<ZjNaviItem>> getStations(String category) {
        return zjService().getLiveCatList(category, "radio").compose(ZJApi.<List<ZjNaviItem>>unwrap());
    }

    /**
     * The arguments alternate key and value. For example, fields("a", "b", "id", "7") gives
     * {app=a, act=b, id=7}. An odd count throws ArrayIndexOutOfBoundsException on the last key. A
     * repeated key, including app or act, overwrites the earlier value.
     */
    public static Map<String, Object> fields(String app, String act, String... keysAndValues) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("app", app);
        fields.put("act", act);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    public static Observable<Object> invoke(Map<String, Object> fields) {
        return unwrap(service().invoke(fields));
    }

    /** The comments (or live messages) of one item (key = id), the newest first when newestFirst. */
    public static Observable<List<RadioComment>> getComments(String app, String listAct, String key,
                                                             String id, boolean newestFirst) {
        // Adds the item's id under the given key and an "order" of "desc" when newestFirst is
        // true, or "asc" otherwise.
        return unwrap(service().commentList(fields(app, listAct, key, id, "order", newestFirst ? "desc" : "asc")));
    }

    public static Observable<List<ShortVideoItem>> getShortVideos() {
        return unwrap(service().shortVideoList(fields(APP_SHORT_VIDEO, "videoList")));
    }

    /**
     * onErrorResumeNext comes after map, so failures of both the call and the mapping pass through
     * transformError. The schedulers are applied to the whole chain last.
     */
    private static <T> Observable<T> unwrap(Observable<JsonCallback<T>> call) {
        return call.map(RxUtil.<T>transformerJson())
                .onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>applySchedulers());
    }
}
