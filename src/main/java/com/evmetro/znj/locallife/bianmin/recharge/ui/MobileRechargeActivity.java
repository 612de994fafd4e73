/*
 * Recharges the stored phone number. The screen shows that number, the balance (only when logged
 * in) and the offered amounts as selectable tiles. Tapping a tile records it in mChosen and shows
 * its price. doPay needs login and a chosen amount, then sends the mobile, amount and
 * PayCategoryLayout's pay type in one mobileRecharge invoke. Success only shows a toast.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.ToastUtil;

/**
 * Recharges the user's own phone with one of the offered amounts, paid the chosen way.
 */
public class MobileRechargeActivity extends LifeBaseActivity {

    ToolbarActionbar mToolbar;
    TextView mPhoneNumber;
    TextView mAvailableBalanceTv;
    FlowLayout mHuafeiContainer;
    TextView mTvSale;
    PayCategoryLayout mPayOptions;

    private LifeService.HuafeiOption mChosen;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_mobile_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.huafei_title);
        mPhoneNumber.setText(SharedPreferenceManager.instance().getPhone());
        // When logged out, the balance request is skipped and the label keeps its layout text.
        if (LoginManager.checkLoginState()) {
            request(LifeService.invoke("gdmmBalance", "info"), balance -> mAvailableBalanceTv
                    .setText(getString(R.string.life_balance, MineService.num(balance, "available"))));
        }
        request(service().huafeiOptions("gdmmBianmin", "huafeiOption"), options -> {
            for (LifeService.HuafeiOption option : options) {
                // Each tile is inflated with the container as parent, so it gets the container's
                // layout params, but it is not attached until addView.
                TextView item = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.item_huafei_option, mHuafeiContainer, false);
                item.setText(getString(R.string.huafei_option, option.amount));
                item.setOnClickListener(v -> choose(option, item));
                mHuafeiContainer.addView(item);
            }
        });
    }

    private void choose(LifeService.HuafeiOption option, TextView item) {
        // Every tile is cleared before the tapped one is selected, so at most one tile is selected
        // at a time.
        for (int i = 0; i < mHuafeiContainer.getChildCount(); i++) {
            mHuafeiContainer.getChildAt(i).setSelected(false);
        }
        item.setSelected(true);
        mChosen = option;
        mTvSale.setText(getString(R.string.huafei_sale, option.price));
    }

    void showWenxinTipsDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.huafei_tips_title).setMessage(R.string.huafei_tips)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    void doPay() {
        if (!checkLogin()) {
            return;
        }
        // mChosen is null until a tile is tapped, including while the options are still loading.
        if (mChosen == null) {
            ToastUtil.showShortToast(R.string.huafei_choose_amount);
            return;
        }
        // The number sent is the text currently shown, which came from SharedPreferenceManager.
        // The amount is the option's integer amount, not its price.
        request(LifeService.invoke("gdmmBianmin", "mobileRecharge", "mobile", mPhoneNumber.getText(),
                "amount", mChosen.amount, "payType", mPayOptions.getPayType()), recharge ->
                ToastUtil.showShortToast(R.string.huafei_success));
    }
}
