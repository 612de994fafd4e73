package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.util.ZjUi;

/** The result of paying an order: its goods, or its vouchers. */
public class WaitingPaymentActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    LinearLayout mContainer;

    private int mOrderId;

    @Override
    protected void parserIntent() {
        mOrderId = getIntent().getIntExtra(Constants.IntentKey.KEY_ORDERID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_waiting_payment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderService.detail(mOrderId, this).subscribe(new SimpleDisposableObserver<OrderDetail>(this) {
            @Override
            public void onNext(OrderDetail order) {
                mContainer.removeAllViews();
                mContainer.addView(ZjUi.list(WaitingPaymentActivity.this, order.goodsType == Constants.GoodsType.VIRTUAL
                        ? new PaySuccessCouponAdapter(order) : new PaySuccessAdapter(order)));
            }
        });
    }

    void onQueryOrder() {
        NavigationUtil.toOrderDetail(this, mOrderId);
        finish();
    }

    void onContinueBuy() {
        NavigationUtil.toMain(this, true);
        finish();
    }
}
