package com.evmetro.znj.zjfm.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place of the radio screens' advertising banner (the radio server gives no ads here).
 */
public class ZjAdBanner extends FrameLayout {

    public ZjAdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
