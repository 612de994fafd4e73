package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The serrated edge between a coupon's two parts. */
public class SerrationView extends View {

    public SerrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
