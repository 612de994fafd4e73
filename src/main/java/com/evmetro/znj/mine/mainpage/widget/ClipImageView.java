/*
 * An AppCompatImageView that always centre-crops, so the image covers its whole frame with no
 * empty borders.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** The image being cropped, filling its frame. */
public class ClipImageView extends AppCompatImageView {

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
