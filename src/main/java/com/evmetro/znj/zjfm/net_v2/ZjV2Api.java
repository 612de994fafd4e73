package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net.ZJApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The calls of ZjV2Service the app makes: each unwraps the ZjJsonCallback envelope, maps errors
 * to ApiException and answers on the main thread.
 */
public class ZjV2Api {

    /** Items a page of the radio server's lists holds. */
    public static final int PAGE_SIZE = 10;

    private static ZjV2Service service() {
        return RetrofitManager.getInstance().getZjV2Service();
    }

    /**
     * A page of an album's episodes.
     *
     * @param type 1 default order, 2 reverse order
     */
    public static Observable<List<ZjEpisodeItem>> getEpisodeList(String albumId, int type, int page) {
        return service().getProgrameList(albumId, type, page, PAGE_SIZE)
                .compose(ZJApi.<List<ZjEpisodeItem>>unwrap());
    }

    public static Observable<ZjEpisodeItem> getEpisodeDetail(String episodeId) {
        return service().getProgramDetail(episodeId).compose(ZJApi.<ZjEpisodeItem>unwrap());
    }

    /**
     * Adds an item to the user's favourites ("1") or takes it out ("0").
     *
     * @param type the kind of item (3 an album's episode)
     */
    public static Observable<Boolean> setCollectStatus(String favoriteId, int type, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("favoriteId", favoriteId);
        map.put("type", type);
        map.put("status", status);
        return service().setCollectStatus(map).compose(ZJApi.<Boolean>unwrap());
    }
}
