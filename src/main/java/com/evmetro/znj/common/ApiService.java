/*
 * Declares the verification-code, code-check and password-reset calls as Retrofit form POSTs
 * returning RxJava Observables of JsonCallback. Methods with a @Url parameter post to the address
 * the caller passes; the others post to a fixed Constants.Url path. The overloads differ in field
 * order as well as in count, so arguments must be matched to each signature.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The account server's verification-code and password calls. The code sender answers the same
 * address for obtainVerifyCode and obtainVerifyCode2; only the latter reads its data.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("mobile") String mobile,
                                                       @Field("type") String type, @Field("appType") int appType);

    @FormUrlEncoded
    @POST(Constants.Url.OBTAIN_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("mobile") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Field("mobile") String mobile,
                                                              @Field("type") String type, @Field("appType") int appType);

    /**
     * Field order here is type, mobile, vcode, unlike the obtain calls, which take mobile before
     * type.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> checkVerifyCode(@Url String url, @Field("type") String type,
                                                      @Field("mobile") String mobile, @Field("vcode") String vcode);

    @FormUrlEncoded
    @POST(Constants.Url.CHECK_VERIFY_CODE)
    Observable<JsonCallback<Boolean>> checkVerifyCode(@Field("mobile") String mobile, @Field("vcode") String vcode);

    /**
     * Takes no type field, unlike the other code requests. The data is read as RetrieveInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("mobile") String mobile,
                                                                         @Field("appType") int appType);

    @FormUrlEncoded
    @POST(Constants.Url.RESET_PWD)
    Observable<JsonCallback<Boolean>> resetPassword(@Field("mobile") String mobile, @Field("vcode") String vcode,
                                                    @Field("password") String password);
}
