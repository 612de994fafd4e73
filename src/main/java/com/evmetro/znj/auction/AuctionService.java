/*
 * Declares Retrofit calls that post the form fields app, act and an id, and decode the answer into
 * an auction bean, a list of offers or a provider. The app field takes AUCTION for plain auctions
 * or RISE for rising-price ones; api() hands out the instance held by RetrofitManager.
 */
package com.evmetro.znj.auction;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The auctions' calls that answer beans; the others go through LifeService.invoke.
 */
public interface AuctionService {

    String AUCTION = "gdmmAuction";
    String RISE = "gdmmAuctionRise";

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<AuctionBean>> detail(@Field("app") String app, @Field("act") String act,
                                                 @Field("auctionId") int auctionId);

    /**
     * Unlike detail and provider, this posts to the list endpoint and answers a list of offers.
     */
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
}
