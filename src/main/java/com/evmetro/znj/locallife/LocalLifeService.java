/*
 * Declares the local-life shop calls for categories, goods, shops, coupons, discussions, the cart
 * and a generic invoke, posted as form fields to the host's list or invoke endpoint. api fetches
 * the Retrofit instance from RetrofitManager, and params builds field maps through
 * MineService.map. run finds the lifecycle-owning screen behind a view, unwraps the JsonCallback,
 * and hands the data to MineService.run.
 */
package com.evmetro.znj.locallife;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.bean.Category;
import com.evmetro.znj.locallife.bean.CouponItem;
import com.evmetro.znj.locallife.bean.DiscussItem;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The local-life calls: goods, shops, coupons, discussions and the cart go through the generic
 * invoke and list calls (app, act and the screen's values).
 */
public interface LocalLifeService {

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<Category>>> getCategoryList(@Field("app") String app, @Field("act") String act);

    /**
     * Filters and paging travel in params, usually built with params() below.
     */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<GoodsItem>>> getGoodsList(@Field("app") String app, @Field("act") String act,
                                                          @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<GoodsItem>> getGoodsDetail(@Field("app") String app, @Field("act") String act,
                                                       @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<ShopInfo>> getShopDetail(@Field("app") String app, @Field("act") String act,
                                                     @Field("storeId") int storeId);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<CouponItem>>> getCouponList(@Field("app") String app, @Field("act") String act,
                                                             @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<DiscussItem>>> getDiscussList(@Field("app") String app, @Field("act") String act,
                                                               @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<CartItem>>> getCartList(@Field("app") String app, @Field("act") String act);

    /**
     * The answer is parsed as a plain Object, for calls whose result callers only need to succeed.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<Object>> invoke(@Field("app") String app, @Field("act") String act,
                                            @FieldMap Map<String, Object> params);

    static LocalLifeService api() {
        return RetrofitManager.getInstance().getLocalLifeService();
    }

    /** Runs a call (MineService.run) while the screen showing anchor lives. */
    static <T> void run(View anchor, Observable<JsonCallback<T>> call, Consumer<T> done) {
        Context screen = anchor.getContext();
        // The view's context is walked down through ContextWrapper base contexts until a
        // LifecycleOwner is found. A view inflated with a themed wrapper inside an activity ends
        // at that activity. The anchor must therefore sit in a screen that is a LifecycleOwner.
        while (!(screen instanceof LifecycleOwner)) {
            screen = ((ContextWrapper) screen).getBaseContext();
        }
        // transformerJson unwraps the JsonCallback, so done receives just the data of type T.
        MineService.run((LifecycleOwner) screen, call.map(RxUtil.<T>transformerJson()), done);
    }

    /**
     * pairs alternate name and value, for example params("page", 1, "size", 20).
     */
    static Map<String, Object> params(Object... pairs) {
        return MineService.map(pairs);
    }
}
