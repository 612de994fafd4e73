/*
 * Retrofit calls for the radio screens. getLive is a GET to an absolute URL, which Retrofit uses
 * in place of its base URL, and answers in ZjJsonCallback. The other calls post form-encoded field
 * maps to endpoints from Constants.Host and answer in JsonCallback.
 */
package com.evmetro.znj.radio;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.radio.model.LiveProgram;
import com.evmetro.znj.radio.model.RadioComment;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The broadcast screens' calls: the live programme, the generic invoke and list calls. */
public interface RadioService {

    @GET("https://api.radio.example/api/broadcast/live")
    Observable<ZjJsonCallback<LiveProgram>> getLive();

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<Object>> invoke(@FieldMap Map<String, Object> fields);

    /**
     * Comments and short videos post to the same list endpoint; only the "app" and "act" fields in
     * the map tell them apart.
     */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<RadioComment>>> commentList(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<ShortVideoItem>>> shortVideoList(@FieldMap Map<String, Object> fields);
}
