/*
 * Shows how many coupons can be used and lets the user pick one, or none, from a dialog, passing
 * the choice to the listener. Until setCoupons runs the list is empty, so the dialog then offers
 * only the unused entry.
 */
package com.evmetro.znj.locallife.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LifeService;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The pay step's coupons row: how many coupons there are, and the one chosen.
 */
public class PromotionLayout extends LinearLayout {

    public interface OnCouponChosenListener {
        /** coupon is null when none is used. */
        void onCouponChosen(LifeService.Coupon coupon);
    }

    AwesomeTextView mCouponsCount;
    TextImageView mCouponsAmount;
    RelativeLayout mCouponsLayout;

    private List<LifeService.Coupon> mCoupons = new ArrayList<>();
    private OnCouponChosenListener mListener;

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setOnCouponChosenListener(OnCouponChosenListener listener) {
        mListener = listener;
    }

    public void setCoupons(List<LifeService.Coupon> coupons) {
        mCoupons = coupons;
        mCouponsCount.setText(getContext().getString(R.string.pay_coupons_count, coupons.size()));
    }

    void onClickCoupons() {
        // The extra slot is the "unused" entry at the end; with 2 coupons the array has 3 items
        // and index 2 means none.
        String[] items = new String[mCoupons.size() + 1];
        for (int i = 0; i < mCoupons.size(); i++) {
            items[i] = mCoupons.get(i).name;
        }
        items[mCoupons.size()] = getContext().getString(R.string.pay_coupon_unused);
        new AlertDialog.Builder(getContext()).setTitle(R.string.pay_choose_coupon)
                .setItems(items, (dialog, which) -> {
                    // Any index past the last coupon is the unused entry, which maps to a null
                    // coupon.
                    LifeService.Coupon coupon = which < mCoupons.size() ? mCoupons.get(which) : null;
                    mCouponsAmount.setText(coupon == null ? items[which]
                            : getContext().getString(R.string.pay_coupon_amount, coupon.amount));
                    // The listener is called without a null check, so setOnCouponChosenListener
                    // has to be called before the dialog is used.
                    mListener.onCouponChosen(coupon);
                }).show();
    }
}
