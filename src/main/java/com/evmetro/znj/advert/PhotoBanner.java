package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place of a screen's advert pictures.
 */
public class PhotoBanner extends FrameLayout {

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
