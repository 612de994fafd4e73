/*
 * Draws a count as white centered text on a rounded red shape, unless the layout already gave the
 * view a background. setBadgeCount writes the count and shows the view only when the count is
 * above zero.
 */
package com.evmetro.znj.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Small red count badge; hidden while the count is 0.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default look applies only when no background came from the attributes or style;
        // otherwise text colour and gravity are left to those too.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xffe52f17);
            // A 100dp radius exceeds half the height of a small badge, so its ends come out fully
            // round.
            background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            setBackground(background);
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER);
        }
    }

    public void setBadgeCount(int count) {
        // Counts over 99 show as 99+, so 150 gives "99+". A count of 0 or less still sets the
        // text, but the view is hidden.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
