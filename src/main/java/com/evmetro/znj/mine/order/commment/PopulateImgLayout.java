package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmetro.lib.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of images picked for a comment, in the order they were added.
 */
public class PopulateImgLayout extends LinearLayout {

    private final List<String> mImages = new ArrayList<>();

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the image at uri. */
    public void addImage(String uri) {
        mImages.add(uri);
        SimpleDraweeView image = new SimpleDraweeView(getContext());
        image.setImageURI(Uri.parse(uri));
        int size = DensityUtils.dpToPixel(getContext(), 64);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = size / 8;
        addView(image, params);
    }

    public List<String> getImages() {
        return mImages;
    }

    public void clear() {
        mImages.clear();
        removeAllViews();
    }
}
