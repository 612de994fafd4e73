package com.evmetro.znj.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The slot of an ad banner; empty while no ad is given to it. */
public class CommonAdView extends FrameLayout {

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
