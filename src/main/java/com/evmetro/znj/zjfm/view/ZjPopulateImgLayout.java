/*
 * Each addImage stores the URI string and appends a square thumbnail view, so the list and the
 * child views grow together and clear empties both. getImages returns the live list, not a copy,
 * so changes by a caller show here.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** The pictures chosen for a comment. */
public class ZjPopulateImgLayout extends LinearLayout {

    private final List<String> mImages = new ArrayList<>();

    public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImage(Uri uri) {
        mImages.add(uri.toString());
        SimpleDraweeView view = new SimpleDraweeView(getContext());
        // 64 dp in pixels: density 2.0 gives 128 px, 1.5 gives 96 px.
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        view.setImageURI(uri);
        addView(view, new LayoutParams(size, size));
    }

    public List<String> getImages() {
        return mImages;
    }

    public void clear() {
        mImages.clear();
        removeAllViews();
    }
}
