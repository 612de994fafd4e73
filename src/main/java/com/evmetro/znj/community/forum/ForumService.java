package com.evmetro.znj.community.forum;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonElement;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The community and search requests: generic invoke and list calls, fields as name, value pairs. */
public interface ForumService {

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<JsonElement>> invoke(@Field("app") String app, @Field("act") String act,
                                                 @FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<JsonElement>> list(@Field("app") String app, @Field("act") String act,
                                               @FieldMap Map<String, Object> fields);

    static Observable<JsonElement> invoke(String app, String act, Object... fields) {
        return RetrofitManager.getInstance().getForumService().invoke(app, act, MineService.map(fields))
                .map(RxUtil.<JsonElement>transformerJson());
    }

    static Observable<JsonElement> list(String app, String act, Object... fields) {
        return RetrofitManager.getInstance().getForumService().list(app, act, MineService.map(fields))
                .map(RxUtil.<JsonElement>transformerJson());
    }
}
