/*
 * Declares the Retrofit form-POST endpoints for orders, refunds and returns, each a request
 * carrying "app" and "act" plus its own fields. Every call except getOrderList posts to
 * INVOKE_INTERFACE_NAME; the list posts to LIST_INTERFACE_NAME. The static helpers tie it
 * together. api fetches the instance from RetrofitManager. call runs a raw JsonCallback stream
 * through RxUtil's JSON map and then its retry transformer, bound to a view. detail combines the
 * two for the order-detail request.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.mine.refund.RefundInfo;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The order, refund and return calls, all through the generic invoke. */
public interface OrderService {

    /**
     * Fetches one order by id; detail passes "gdmmOrder" and "detail" as app and act.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<OrderDetail>> getOrderDetail(@Field("app") String app, @Field("act") String act,
                                                         @Field("orderId") int orderId);

    /** type: pay, receive, comment, afterSales or vouchers; null: all. */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<OrderDetail>>> getOrderList(@Field("app") String app, @Field("act") String act,
                                                            @Field("type") String type);

    /**
     * Takes only app and act, so the server chooses which refund info to return.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<RefundInfo>> getRefundInfo(@Field("app") String app, @Field("act") String act);

    /**
     * The amount travels as a String, the refund way as an int and the verification code as vcode.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<Object>> refund(@Field("app") String app, @Field("act") String act,
                                            @Field("amount") String amount, @Field("way") int way,
                                            @Field("vcode") String vcode);

    /**
     * Files a return for orderId; codes is a single String field.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<ReturnGoodsInfo>> applyReturn(@Field("app") String app, @Field("act") String act,
                                                          @Field("orderId") int orderId, @Field("type") int type,
                                                          @Field("reason") String reason, @Field("codes") String codes);

    /**
     * Reports the courier name and tracking number for an existing return, keyed by returnId.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<ReturnGoodsInfo>> sendReturnExpress(@Field("app") String app, @Field("act") String act,
                                                                @Field("returnId") int returnId,
                                                                @Field("expressName") String expressName,
                                                                @Field("expressSn") String expressSn,
                                                                @Field("remark") String remark);

    /**
     * Every helper below goes through this accessor instead of building its own Retrofit instance.
     */
    static OrderService api() {
        return RetrofitManager.getInstance().getOrderService();
    }

    /**
     * Maps each JsonCallback with RxUtil.transformerJson, then composes
     * RxUtil.transformerRetryWhen with the view. The map step must come first, because the retry
     * transformer is typed on T rather than on JsonCallback<T>.
     */
    static <T> Observable<T> call(Observable<JsonCallback<T>> request, BaseView view) {
        return request.map(RxUtil.<T>transformerJson()).compose(RxUtil.<T>transformerRetryWhen(view));
    }

    /**
     * Both the order-detail screen and the pay-result screens load their order through this
     * helper.
     */
    static Observable<OrderDetail> detail(int orderId, BaseView view) {
        return call(api().getOrderDetail("gdmmOrder", "detail", orderId), view);
    }
}
