/*
 * Shows a double as a currency sign followed by the amount rounded to two decimals.
 */
package com.evmetro.lib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Text view that shows an amount of money in yuan, with two decimals.
 */
public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMoney(double money) {
        // Locale.US keeps the dot as the decimal mark whatever the device language; 3.5 shows as
        // ¥3.50, with no grouping of thousands.
        setText(String.format(Locale.US, "\u00a5%.2f", money));
    }
}
