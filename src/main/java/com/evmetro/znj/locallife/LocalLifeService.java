package com.evmetro.znj.locallife;

import android.view.View;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.bean.Category;
import com.evmetro.znj.locallife.bean.CouponItem;
import com.evmetro.znj.locallife.bean.DiscussItem;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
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

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<Object>> invoke(@Field("app") String app, @Field("act") String act,
                                            @FieldMap Map<String, Object> params);

    interface Done<T> {
        void on(T data);
    }

    static LocalLifeService api() {
        return RetrofitManager.getInstance().getLocalLifeService();
    }

    /**
     * Runs a call; its data goes to done on the main thread unless the screen's view anchor has
     * left the window meanwhile (its screen closed), an error is shown as a toast.
     */
    static <T> Disposable run(View anchor, Observable<JsonCallback<T>> call, Done<T> done) {
        boolean[] closed = {false};
        View.OnAttachStateChangeListener watch = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                closed[0] = true;
            }
        };
        anchor.addOnAttachStateChangeListener(watch);
        return call.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>transformerRetryWhen(null))
                .doFinally(() -> anchor.removeOnAttachStateChangeListener(watch))
                .subscribeWith(new SimpleDisposableObserver<T>() {
                    @Override
                    public void onNext(T data) {
                        if (!closed[0]) {
                            done.on(data);
                        }
                    }
                });
    }

    /** The fields of a call, as name and value pairs. */
    static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
