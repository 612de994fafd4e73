/*
 * A horizontal strip that shows each picked image as a 64dp thumbnail. It keeps the image URIs as
 * strings in a list that runs parallel to its child views.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of pictures picked for a post or a reply, in the order picked.
 */
public class PopulateImgLayout extends LinearLayout {

    /**
     * Each entry matches the child view at the same index; addImage and clear change both
     * together.
     */
    private final List<String> mImages = new ArrayList<>();

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImage(Uri uri) {
        mImages.add(uri.toString());
        SimpleDraweeView view = new SimpleDraweeView(getContext());
        // 64dp is turned into pixels, so on a density-3 screen each thumbnail is 192×192 px.
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        addView(view, new LayoutParams(size, size));
        view.setImageURI(uri);
    }

    public List<String> getImages() {
        // Returns the live list rather than a copy, so changes made by a caller show up here.
        return mImages;
    }

    public void clear() {
        mImages.clear();
        removeAllViews();
    }
}
