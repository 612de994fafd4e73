/*
 * Fills its whole area with one image view and, given a list of image addresses, shows only the
 * first; other entries are ignored.
 */
package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * An image banner; it shows the first picture.
 */
public class PhotoBanner extends FrameLayout {

    private final SimpleDraweeView mImage;

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new SimpleDraweeView(context);
        addView(mImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImages(List<String> images) {
        // A null or empty list passes a null URI, so nothing is shown instead of failing on
        // get(0).
        mImage.setImageURI(images == null || images.isEmpty() ? null : images.get(0));
    }
}
