/*
 * Fetches a program's broadcast play list from ZjService, and through unwrap turns the server's
 * envelope into its data or an error. ZjV2Api reuses unwrap for its own calls.
 */
package com.evmetro.znj.zjfm.net;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** The radio server's first API. */
public class ZJApi {

    /**
     * page is sent as currentPage, with ZjV2Api.PAGE_SIZE (10) items per page.
     */
    public static Observable<List<ZjProgramPlayItem>> getBcPlayList(String programId, int page) {
        return RetrofitManager.getInstance().getZjService()
                .getBcPlayList(programId, page, ZjV2Api.PAGE_SIZE)
                .compose(ZJApi.<List<ZjProgramPlayItem>>unwrap());
    }

    /** The data of a successful answer; an ApiException with the server's code and message otherwise. */
    public static <T> ObservableTransformer<ZjJsonCallback<T>, T> unwrap() {
        return upstream -> upstream.map(callback -> {
            // Any code but 200 fails the stream, e.g. code 404 becomes ApiException(404, msg).
            // That exception then passes through transformError like any other failure, before the
            // schedulers are applied.
            if (callback.getCode() != ZjJsonCallback.SUCCESS) {
                throw new ApiException(callback.getCode(), callback.getMsg());
            }
            return callback.getData();
        }).onErrorResumeNext(RxUtil.<T>transformError()).compose(RxUtil.<T>applySchedulers());
    }
}
