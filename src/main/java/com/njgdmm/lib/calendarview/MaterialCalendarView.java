/*
 * A FrameLayout with no behaviour of its own; the three standard constructors let it be created in
 * code or inflated from XML with or without a default style.
 */
package com.njgdmm.lib.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the month calendar on the product standard screen.
 */
public class MaterialCalendarView extends FrameLayout {

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
