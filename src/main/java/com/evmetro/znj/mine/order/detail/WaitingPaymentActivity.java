/*
 * Shows the result of paying an order. The order loaded by PayResultActivity becomes a ZjUi list
 * inside mContainer. Virtual orders use the voucher adapter and all other orders use the goods
 * adapter.
 */
package com.evmetro.znj.mine.order.detail;

import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.util.ZjUi;

/** The result of paying an order: its goods, or its vouchers. */
public class WaitingPaymentActivity extends PayResultActivity {

    ToolbarActionbar mToolbar;
    LinearLayout mContainer;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_waiting_payment);
    }

    @Override
    protected void show(OrderDetail order) {
        // Emptying the container first means a second show replaces the list instead of adding
        // another.
        mContainer.removeAllViews();
        mContainer.addView(ZjUi.list(this, order.goodsType == Constants.GoodsType.VIRTUAL
                ? new PaySuccessCouponAdapter(order) : new PaySuccessAdapter(order)));
    }

    void onQueryOrder() {
        openOrder();
    }

    void onContinueBuy() {
        // Passes true, which differs from the QR result screen's home(false).
        home(true);
    }
}
