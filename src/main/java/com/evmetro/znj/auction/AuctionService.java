package com.evmetro.znj.auction;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The auctions' calls, all through the generic invoke and list: details, offers, pay, providers.
 */
public interface AuctionService {

    String AUCTION = "gdmmAuction";
    String RISE = "gdmmAuctionRise";

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<AuctionBean>> detail(@Field("app") String app, @Field("act") String act,
                                                 @Field("auctionId") int auctionId);

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<JsonElement>> invoke(@Field("app") String app, @Field("act") String act,
                                                 @FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<AuctionBean.Offer>>> offers(@Field("app") String app, @Field("act") String act,
                                                             @Field("auctionId") int auctionId);

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<AuctionBean.Provider>> provider(@Field("app") String app, @Field("act") String act,
                                                            @Field("providerId") int providerId);

    static AuctionService api() {
        return RetrofitManager.getInstance().getAuctionService();
    }

    /** Runs the request with the screen's loading dialog while the screen lives; errors are shown. */
    static <T> void run(BaseActivity<?> screen, Observable<JsonCallback<T>> request, Consumer<T> next) {
        SimpleDisposableObserver<T> observer = new SimpleDisposableObserver<T>(screen) {
            @Override
            public void onNext(T t) {
                try {
                    next.accept(t);
                } catch (Exception e) {
                    onError(e);
                }
            }
        };
        screen.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observer.dispose();
            }
        });
        request.map(RxUtil.<T>transformerJson()).compose(RxUtil.<T>transformerRetryWhen(screen)).subscribe(observer);
    }
}
