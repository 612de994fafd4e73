/*
 * A base for pay-result screens. parserIntent reads KEY_ORDERID, and onCreate loads that order
 * with OrderService.detail and hands it to the subclass's show. The subclasses then call openOrder
 * or home, and both of them finish this screen.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;

import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/** A pay result: loads the order of KEY_ORDERID into show, opens it, or goes home. */
public abstract class PayResultActivity extends BaseActivity<Object> {

    private int mOrderId;

    protected abstract void show(OrderDetail order);

    @Override
    protected void parserIntent() {
        // Defaults to 0 when the extra is missing.
        mOrderId = getIntent().getIntExtra(Constants.IntentKey.KEY_ORDERID, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is delivered to show through the observer's onNext. This request is not kept,
        // so nothing disposes it.
        OrderService.detail(mOrderId, this).subscribe(new SimpleDisposableObserver<OrderDetail>(this) {
            @Override
            public void onNext(OrderDetail order) {
                show(order);
            }
        });
    }

    protected void openOrder() {
        NavigationUtil.toOrderDetail(this, mOrderId);
        // Finishing removes the result screen, so going back from the order detail does not land
        // here again.
        finish();
    }

    protected void home(boolean toLocalLife) {
        // The flag is passed through unchanged to NavigationUtil.toMain.
        NavigationUtil.toMain(this, toLocalLife);
        finish();
    }
}
