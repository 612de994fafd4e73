/*
 * Declares one GET with an absolute URL, so Retrofit ignores the base URL for it. Its three query
 * parameters pick a program and a page of that program's play list.
 */
package com.evmetro.znj.zjfm.net;

import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The radio server's first API, the one ZJApi wraps.
 */
public interface ZjService {

    @GET("https://api.radio.example/api/broadcast/playList")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getBcPlayList(@Query("programId") String programId,
                                                                      @Query("currentPage") int currentPage,
                                                                      @Query("pageSize") int pageSize);
}
