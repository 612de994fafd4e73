/*
 * Every constructor funnels into the three-argument one, so the default divider is set however the
 * view is built.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Linear layout that draws a thin grey line between its children, unless the XML sets a divider.
 */
public class DividerLinearLayout extends LinearLayout {

    public DividerLinearLayout(Context context) {
        this(context, null);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The superclass constructor has already read any divider from XML, so null means none was
        // set.
        if (getDividerDrawable() == null) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(0xffe1e1e1);
            // LinearLayout sizes dividers by their intrinsic size, so 1 by 1 gives a one-pixel
            // line in either orientation; MIDDLE leaves out the line before the first child and
            // after the last.
            divider.setSize(1, 1);
            setDividerDrawable(divider);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        }
    }
}
