/*
 * Loads the balance with the gdmmBalance info call on each resume, keeps the answer in mBalance
 * and shows its records on a one-page pager with a tab. showAmounts derives the total and this
 * month's change from that answer and the shown records. It masks all four amounts while the
 * stored hide preference is set. The show-or-hide button flips that preference and redraws at
 * once, without a new request.
 */
package com.evmetro.znj.mine.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjPagerAdapter;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.evmetro.znj.mine.MineService.num;
import static com.evmetro.znj.mine.MineService.str;

/**
 * The user's balance (total, available, frozen, this month's change) with its records (recharges,
 * refunds, payments), newest first; shown or hidden as the user last chose; recharge and refund from here.
 */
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

    /**
     * Null until the first answer arrives; until then, showAmounts only sets the icon.
     */
    private JsonElement mBalance;
    private final RowAdapter mRecords = new RowAdapter(record -> str(record, "title"),
            record -> str(record, "time") + "  " + String.format(Locale.US, "%+.2f", num(record, "amount")));

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_balance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one page and one title are given, so the tab bar has a single tab.
        mPager.setAdapter(new ZjPagerAdapter(Collections.singletonList(ZjUi.list(this, mRecords)),
                getString(R.string.mine_balance_records)));
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MineService.run(this, MineService.invoke("gdmmBalance", "info"), balance -> {
            mBalance = balance;
            // The answer must be an object whose records member is an array. Reversing flips the
            // server's order, so newest-first display depends on the server sending the oldest
            // record first.
            List<JsonElement> records = MineService.rows(balance.getAsJsonObject().get("records"));
            Collections.reverse(records);
            mRecords.setNewData(records);
            // Amounts are drawn after setNewData because the month sum reads the records held in
            // mRecords.
            showAmounts();
        });
    }

    private void showAmounts() {
        boolean hidden = SharedPreferenceManager.instance().isHideBalance();
        mShowOrHide.setImageResource(hidden ? android.R.drawable.ic_lock_idle_lock : android.R.drawable.ic_menu_view);
        if (mBalance == null) {
            return;
        }
        // The month prefix comes from the device clock in yyyy-MM form, so a record counts only if
        // its time text starts with that same year-month text.
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        double monthAmount = 0;
        for (JsonElement record : mRecords.getData()) {
            // Sums signed amounts, so records of +100 and -30 this month give 70.
            monthAmount += str(record, "time").startsWith(month) ? num(record, "amount") : 0;
        }
        // The total is computed as available plus freeze rather than read from the answer: 80 and
        // 20 give 100.
        show(mTotalAmount, num(mBalance, "available") + num(mBalance, "freeze"), hidden);
        show(mAvailableAmount, num(mBalance, "available"), hidden);
        show(mFreezeAmount, num(mBalance, "freeze"), hidden);
        show(mCurMonthAmount, monthAmount, hidden);
    }

    private static void show(TextView view, double amount, boolean hidden) {
        // Hidden amounts show as four stars; otherwise a yuan sign and two decimals, so 100 gives
        // ¥100.00.
        view.setText(hidden ? "****" : String.format(Locale.US, "\u00a5%.2f", amount));
    }

    void onClickShowOrHideBalance() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        // The preference is saved before redrawing, so the choice holds on the next visit.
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
