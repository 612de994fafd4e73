/*
 * A full-size image that fills the banner frame; setImage() hands a URL to Fresco's view to load.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/** The image banner at the top of a detail screen. */
public class SlidingLayout extends FrameLayout {

    private final SimpleDraweeView mImage;

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new SimpleDraweeView(context);
        // The image fills the frame in both directions.
        addView(mImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImage(String url) {
        mImage.setImageURI(url);
    }
}
