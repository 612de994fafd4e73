/*
 * Static wrappers over the v2 service. Each call is composed with ZJApi.unwrap, so subscribers get
 * the payload on the shared schedulers or an ApiException.
 */
package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZJApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The calls of ZjV2Service, unwrapped (ZJApi.unwrap). */
public class ZjV2Api {

    /**
     * Ten items per page; the home, personal and comment screens also use it for their requests.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * The service is looked up from RetrofitManager on every call rather than kept in a field.
     */
    private static ZjV2Service service() {
        return RetrofitManager.getInstance().getZjV2Service();
    }

    /** @param type 1 default order, 2 reverse order */
    public static Observable<List<ZjEpisodeItem>> getEpisodeList(String albumId, int type, int page) {
        return service().getProgrameList(albumId, type, page, PAGE_SIZE)
                .compose(ZJApi.<List<ZjEpisodeItem>>unwrap());
    }

    public static Observable<ZjEpisodeItem> getEpisodeDetail(String episodeId) {
        return service().getProgramDetail(episodeId).compose(ZJApi.<ZjEpisodeItem>unwrap());
    }

    /** status "1" adds the item (type 3: an episode) to the favourites, "0" takes it out. */
    public static Observable<Boolean> setCollectStatus(String favoriteId, int type, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("favoriteId", favoriteId);
        // type is put in as an Integer and status as the String given.
        map.put("type", type);
        map.put("status", status);
        return service().setCollectStatus(map).compose(ZJApi.<Boolean>unwrap());
    }
}
