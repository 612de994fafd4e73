/*
 * A ScrollView whose constructors hand context, attributes and style straight to ScrollView.
 */
package com.evmetro.lib.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of the sign-in home screen.
 */
public class StickScrollView extends ScrollView {

    public StickScrollView(Context context) {
        super(context);
    }

    /**
     * This is the form that layout inflation calls with the XML attributes.
     */
    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
