/*
 * Shows a goods' snap-up sale when the goods has an end time, otherwise hides itself. setGoods()
 * fills price, stock sold, percent sold and reminder state, then starts a countdown that repaints
 * itself once a second through a posted runnable until the end time passes. The countdown is
 * removed when the view leaves the window, and the reminder button sends a request once the user
 * is logged in.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** The snap-up sale of a goods: its price, the time left, the stock sold and the reminder. */
public class SnapUpLayout extends LinearLayout {

    MoneyTextView mMarketTextView;
    StrikeThruTextView mOriginalPrice;
    AwesomeTextView mDayTextView;
    AwesomeTextView mHourTextView;
    AwesomeTextView mMinuteTextView;
    AwesomeTextView mSecondTextView;
    TextView mRushPurchaseLabel;
    TextView mEndTextView;
    LinearLayout mCountDownContainer;
    PlaceHolderTextView mStock;
    ProgressBar mProgressbar;
    PlaceHolderTextView mRatioLabel;
    LinearLayout mSnapUpLayout;
    AwesomeTextView mSettingButton;

    private GoodsItem mGoods;
    /**
     * Held in a field so the same instance can be both posted and removed.
     */
    private final Runnable mTick = this::showTimeLeft;

    public SnapUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        // An end time of 0 or less means no snap-up: the section hides and nothing else is filled.
        setVisibility(goods.snapEnd > 0 ? VISIBLE : GONE);
        if (goods.snapEnd <= 0) {
            return;
        }
        mMarketTextView.setMoney(goods.price);
        mOriginalPrice.setText(getContext().getString(R.string.locallife_price, goods.originalPrice));
        // Sold is total minus remaining stock, never negative: total 200 with stock 50 gives 150.
        int sold = Math.max(0, goods.snapTotal - goods.stock);
        mStock.setPlaceHolderText(goods.stock);
        mProgressbar.setMax(goods.snapTotal);
        mProgressbar.setProgress(sold);
        // Integer percent sold, with the divisor kept at least 1 so a total of 0 cannot divide by
        // zero: 150 of 200 gives 75.
        mRatioLabel.setPlaceHolderText(sold * 100 / Math.max(1, goods.snapTotal));
        showRemind(goods.remind);
        showTimeLeft();
    }

    private void showTimeLeft() {
        // Drops any pending tick first, so calling setGoods() again never leaves two countdowns
        // running.
        removeCallbacks(mTick);
        // Seconds left to the end time in epoch millis, floored at 0 once it has passed.
        long left = Math.max(0, mGoods.snapEnd - System.currentTimeMillis()) / 1000;
        mCountDownContainer.setVisibility(left > 0 ? VISIBLE : GONE);
        mEndTextView.setVisibility(left > 0 ? GONE : VISIBLE);
        // Splits the seconds into days, hours, minutes and seconds: 90061 gives 1, 01, 01 and 01.
        mDayTextView.setText(String.valueOf(left / 86400));
        mHourTextView.setText(String.format("%02d", left / 3600 % 24));
        mMinuteTextView.setText(String.format("%02d", left / 60 % 60));
        mSecondTextView.setText(String.format("%02d", left % 60));
        if (left > 0) {
            // Reschedules itself only while time remains; at 0 the end text stays and ticking
            // stops.
            postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown so no tick runs against a detached view.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private void showRemind(boolean remind) {
        // Once a reminder is set the button is disabled and shows the set text.
        mSettingButton.setEnabled(!remind);
        mSettingButton.setText(remind ? R.string.locallife_remind_set : R.string.locallife_remind);
    }

    /**
     * Logged-out users go to login; otherwise the reminder is requested for this goods.
     */
    void onClickSettingRemind() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin((Activity) getContext());
            return;
        }
        LocalLifeService.run(this, LocalLifeService.api().invoke("gdmmGoods", "setRemind",
                LocalLifeService.params("goodsId", mGoods.id)), record -> {
            showRemind(true);
            ToastUtil.showShortToast(R.string.locallife_remind_done);
        });
    }
}
