package com.evmetro.znj.mine.balance;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.google.gson.JsonElement;

import java.util.Locale;

import static com.evmetro.znj.mine.MineService.num;

/** The user's balance, shown or hidden as the user last chose; recharge from here. */
public class UserBalanceActivity extends BaseActivity<Object> {

    BabushkaText mCopyright;
    BabushkaText mTotalAmount;
    BabushkaText mAvailableAmount;
    BabushkaText mFreezeAmount;
    MoneyTextView mCurMonthAmount;
    TabLayout mTabLayout;
    ViewPager mPager;
    CommonAdView adView;
    ImageView mShowOrHide;

    private JsonElement mBalance;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_balance);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MineService.run(this, MineService.invoke("gdmmBalance", "info"), balance -> {
            mBalance = balance;
            showAmounts();
        });
    }

    private void showAmounts() {
        boolean hidden = SharedPreferenceManager.instance().isHideBalance();
        mShowOrHide.setImageResource(hidden ? android.R.drawable.ic_lock_idle_lock : android.R.drawable.ic_menu_view);
        if (mBalance == null) {
            return;
        }
        show(mTotalAmount, num(mBalance, "available") + num(mBalance, "freeze"), hidden);
        show(mAvailableAmount, num(mBalance, "available"), hidden);
    }

    private static void show(TextView view, double amount, boolean hidden) {
        view.setText(hidden ? "****" : String.format(Locale.US, "\u00a5%.2f", amount));
    }

    void onClickShowOrHideBalance() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        preferences.setHideBalance(!preferences.isHideBalance());
        showAmounts();
    }

    void onClickRefund() {
        NavigationUtil.toRefund(this);
    }

    void onClickRecharge() {
        startActivity(new Intent(this, BalanceRechargeActivity.class));
    }
}
