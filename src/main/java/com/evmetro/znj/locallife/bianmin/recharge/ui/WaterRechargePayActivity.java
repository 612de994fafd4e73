/*
 * Loads the bill of one utility account, shows the panel that matches the bill's state, and lets
 * the user pay it. The code after super.onCreate reads mType and mAccountNo, so parserIntent's
 * values must already be set by then. Each successful load stores the bill in mBill, and the pay
 * action checks it. After a payment the bill is requested again, so the panels and amounts reflect
 * the new state.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/**
 * The bill of a utility account (KEY_RECHARGE_ACCOUNT, KEY_RECHARGE_TYPE) and its payment.
 */
public class WaterRechargePayActivity extends LifeBaseActivity {

    ToolbarActionbar mToolbar;
    View mReadyToPay;
    View mNoPay;
    View mNoService;
    View mNoAccount;
    TextView mNoPayAccountTextView;
    ImageView mTypeImage;
    TextView mTypeText;
    TextView mTypeKind;
    TextView mNoneTypeText;
    TextView mNoneTypeKind;
    TextView mPayNum;
    TextView mAccount;
    ImageView mErrorImage;
    TextView mErrorMsg;
    PayCategoryLayout mPayOptions;

    private String mAccountNo;
    private int mType;
    private LifeService.WaterBill mBill;

    @Override
    protected void parserIntent() {
        mAccountNo = getIntent().getStringExtra(Constants.IntentKey.KEY_RECHARGE_ACCOUNT);
        // When the intent carries no type, the screen is treated as the water module.
        mType = getIntent().getIntExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, Constants.LinkMoudle.MODULE_WATER);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String typeName = WaterRechargeActivity.typeName(this, mType);
        mToolbar.setTitle(typeName);
        mTypeText.setText(typeName);
        mNoneTypeText.setText(typeName);
        mNoPayAccountTextView.setText(mAccountNo);
        load();
    }

    private void load() {
        request(service().waterBill("gdmmBianmin", "waterBill", mType, mAccountNo), this::showBill);
    }

    private void showBill(LifeService.WaterBill bill) {
        mBill = bill;
        // Each panel is visible only when the state equals its own constant, so a state matching
        // none of the four leaves all four hidden.
        mReadyToPay.setVisibility(bill.state == LifeService.WaterBill.READY_TO_PAY ? View.VISIBLE : View.GONE);
        mNoPay.setVisibility(bill.state == LifeService.WaterBill.NO_PAY ? View.VISIBLE : View.GONE);
        mNoService.setVisibility(bill.state == LifeService.WaterBill.OUT_OF_SERVICE ? View.VISIBLE : View.GONE);
        mNoAccount.setVisibility(bill.state == LifeService.WaterBill.NO_ACCOUNT ? View.VISIBLE : View.GONE);
        mTypeKind.setText(bill.unit);
        mNoneTypeKind.setText(bill.unit);
        // Both the account number and the account name come from the bill rather than the intent,
        // so the shown account is the one the server answered for.
        mAccount.setText(getString(R.string.recharge_account, bill.account, bill.accountName));
        mPayNum.setText(getString(R.string.recharge_pay_num, bill.amount));
        mErrorMsg.setText(bill.msg);
    }

    void waterRechargePayNow() {
        // Nothing is sent before a bill has loaded and while it is not ready to pay. Because of
        // short-circuit evaluation, checkLogin is reached only when both earlier checks pass.
        if (mBill == null || mBill.state != LifeService.WaterBill.READY_TO_PAY || !checkLogin()) {
            return;
        }
        request(LifeService.invoke("gdmmBianmin", "payWaterBill", "type", mType, "account", mAccountNo,
                "payType", mPayOptions.getPayType()), paid -> {
            ToastUtil.showShortToast(R.string.recharge_paid);
            // Reloading replaces mBill, so a second tap is checked against the bill's state after
            // payment.
            load();
        });
    }
}
