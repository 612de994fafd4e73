package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The amounts an order adds up from, one row each: its label and the amount in yuan.
 */
public class SummaryAmountLayout extends LinearLayout {

    public SummaryAmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAmounts(String[] labels, double... amounts) {
        removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            TextView row = new TextView(getContext());
            row.setText(String.format("%s  ¥%.2f", labels[i], amounts[i]));
            addView(row);
        }
    }
}
