/*
 * Declares the account calls as Retrofit methods returning RxJava Observables wrapped in
 * JsonCallback. queryInviteer and queryPhone use the generic invoke endpoint with app and act
 * fields. register and login take their address at call time through @Url. getUserInfo is a GET on
 * a fixed path under PROFILE_URL.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.MobileInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The account server's login, register and profile calls, and the portal calls about users.
 */
public interface UserService {

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Field("app") String app, @Field("act") String act,
                                                       @Field("mobile") String mobile);

    /**
     * The url argument sets the address at call time. registerType, inviterType, deviceType and
     * appType are sent as form numbers next to the text fields.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> register(@Url String url, @Field("registerType") int registerType,
                                               @Field("mobile") String mobile, @Field("vcode") String vcode,
                                               @Field("inviterType") int inviterType,
                                               @Field("inviterPhone") String inviterPhone,
                                               @Field("password") String password,
                                               @Field("deviceType") int deviceType, @Field("appType") int appType);

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<MobileInfo>> queryPhone(@Field("app") String app, @Field("act") String act,
                                                    @Field("token") String token, @Field("deviceType") int deviceType);

    /**
     * Login fields are free-form: each map entry becomes a form field, and the answer stays a
     * plain Object for the caller to read.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> login(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * PROFILE_URL is joined to the path as a constant, as annotation values require.
     */
    @GET(Constants.Host.PROFILE_URL + "usercenter/user/info")
    Observable<JsonCallback<UserInfo>> getUserInfo();
}
