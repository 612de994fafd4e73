package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * Quick raises of a rising-price offer: one, two or five steps over the lowest price allowed.
 */
public class AuctionRiseOrderItem extends LinearLayout {

    public interface OnPriceListener {
        void onPrice(double price);
    }

    private static final int[] STEPS = {1, 2, 5};

    public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** lowest: the lowest price allowed; each button offers lowest + (steps - 1) * step. */
    public void setPrices(double lowest, double step, OnPriceListener listener) {
        removeAllViews();
        for (int steps : STEPS) {
            double price = lowest + (steps - 1) * step;
            TextView button = new TextView(getContext());
            button.setText(getContext().getString(R.string.life_money, price));
            button.setOnClickListener(v -> listener.onPrice(price));
            addView(button);
        }
    }
}
