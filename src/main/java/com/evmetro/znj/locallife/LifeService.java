/*
 * Declares the local-life Retrofit calls. Each one posts form fields (app and act names plus
 * call-specific fields) to either the host's list endpoint or its invoke endpoint. List calls are
 * parsed into lists of the nested beans, and invoke calls into a single bean. The static invoke
 * helper sends arbitrary name/value fields through MineService's service and returns raw JSON.
 * Callers such as LifeBaseActivity.request unwrap the JsonCallback before handing on the data.
 */
package com.evmetro.znj.locallife;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.JsonElement;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The local-life services' calls through the generic invoke and list calls, with their beans.
 */
public interface LifeService {

    String INVOKE = Constants.Host.INVOKE_INTERFACE_NAME;
    String LIST = Constants.Host.LIST_INTERFACE_NAME;

    /** An invoke call whose answer is read as JSON; fields are name, value pairs. */
    static Observable<JsonCallback<JsonElement>> invoke(String app, String act, Object... fields) {
        // This goes through MineService's Retrofit service rather than this interface.
        // MineService.map turns the alternating name/value arguments into the form fields, so
        // invoke("gdmmBalance", "info") sends only app and act.
        return RetrofitManager.getInstance().getMineService().invoke(app, act, MineService.map(fields));
    }

    /**
     * The lines value travels as a single string field.
     */
    @FormUrlEncoded
    @POST(LIST)
    Observable<JsonCallback<List<Coupon>>> usableCoupons(@Field("app") String app, @Field("act") String act,
                                                         @Field("lines") String lines);

    @FormUrlEncoded
    @POST(LIST)
    Observable<JsonCallback<List<HuafeiOption>>> huafeiOptions(@Field("app") String app, @Field("act") String act);

    @FormUrlEncoded
    @POST(LIST)
    Observable<JsonCallback<List<WaterAccount>>> waterAccounts(@Field("app") String app, @Field("act") String act);

    @FormUrlEncoded
    @POST(LIST)
    Observable<JsonCallback<List<WaterGroup>>> waterGroups(@Field("app") String app, @Field("act") String act);

    /**
     * type takes the same utility codes as WaterAccount.type, and account is the account number.
     */
    @FormUrlEncoded
    @POST(INVOKE)
    Observable<JsonCallback<WaterBill>> waterBill(@Field("app") String app, @Field("act") String act,
                                                  @Field("type") int type, @Field("account") String account);

    /**
     * friendUid selects whose conversation to list.
     */
    @FormUrlEncoded
    @POST(LIST)
    Observable<JsonCallback<List<IMessage>>> messages(@Field("app") String app, @Field("act") String act,
                                                      @Field("friendUid") int friendUid);

    @FormUrlEncoded
    @POST(INVOKE)
    Observable<JsonCallback<SignHome>> signHome(@Field("app") String app, @Field("act") String act);

    @FormUrlEncoded
    @POST(INVOKE)
    Observable<JsonCallback<SignAdInfo>> signAd(@Field("app") String app, @Field("act") String act);

    /**
     * adId is the id of one of the ads returned in SignAdInfo.ads.
     */
    @FormUrlEncoded
    @POST(INVOKE)
    Observable<JsonCallback<SignRecord>> signIn(@Field("app") String app, @Field("act") String act,
                                                @Field("adId") int adId);

    @FormUrlEncoded
    @POST(LIST)
    Observable<JsonCallback<List<SignRecord>>> signHistory(@Field("app") String app, @Field("act") String act);

    class Coupon {
        public int id;
        public String name;
        public double amount;
    }

    class HuafeiOption {
        public int amount;
        public double price;
    }

    class WaterGroup {
        public int id;
        public String groupName;
    }

    class WaterAccount {
        public int type;
        public String account;
        public String groupName;
    }

    class WaterBill {
        /**
         * These are the values WaterBill.state can carry. 0 marks a bill that can be paid, and 3
         * marks an account that is not found.
         */
        public static final int READY_TO_PAY = 0;
        public static final int NO_PAY = 1;
        public static final int OUT_OF_SERVICE = 2;
        public static final int NO_ACCOUNT = 3;

        public int state;
        public String account;
        public String accountName;
        public String unit;
        public double amount;
        public String msg;
    }

    class IMessage {
        public int uid;
        public String content;
        public String image;
    }

    class SignHome {
        public String weatherDes;
        public String weatherTemp;
        public String weatherIcon;
        public String yesterdayRate;
        public double yesterdayReward;
        public double totalReward;
        /**
         * chart holds the numeric series as a list of boxed doubles.
         */
        public List<Double> chart;
    }

    class SignAd {
        public int id;
        public String imgUrl;
        public String linkUrl;
    }

    class SignAdInfo {
        /**
         * signed comes from the signAd answer, alongside the ads to show.
         */
        public boolean signed;
        public List<SignAd> ads;
    }

    class SignRecord {
        public String date;
        public double reward;
    }
}
