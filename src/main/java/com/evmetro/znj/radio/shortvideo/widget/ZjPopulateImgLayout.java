package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

/** The images picked for a short video's comment. */
public class ZjPopulateImgLayout extends PopulateImgLayout {

    public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
