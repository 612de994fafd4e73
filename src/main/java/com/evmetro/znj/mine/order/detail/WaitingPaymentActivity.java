package com.evmetro.znj.mine.order.detail;

import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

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

    void onQueryOrder() {
        NavigationUtil.toOrderDetail(this, mOrderId);
        finish();
    }

    void onContinueBuy() {
        NavigationUtil.toMain(this, true);
        finish();
    }
}
