/*
 * Reserves room to the right of and below each RecyclerView item and paints the two dividers into
 * that room, sized by their intrinsic width and height.
 */
package com.evmetro.lib.utils.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A vertical divider right of each item and a horizontal one under each but the last; either may be null. */
public class ComposeDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mVertical;
    private final Drawable mHorizontal;

    public ComposeDividerItemDecoration(Drawable vertical, Drawable horizontal) {
        mVertical = vertical;
        mHorizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter position gets no bottom room, so no line sits under the end of the
        // list; the same test in onDraw keeps the drawing and the reserved room in step.
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.set(0, 0, mVertical == null ? 0 : mVertical.getIntrinsicWidth(),
                mHorizontal == null || last ? 0 : mHorizontal.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mHorizontal != null && parent.getChildAdapterPosition(child) != state.getItemCount() - 1) {
                // Drawn from the child's bottom edge down by the height reserved in
                // getItemOffsets, across the child's full width.
                mHorizontal.setBounds(child.getLeft(), child.getBottom(), child.getRight(),
                        child.getBottom() + mHorizontal.getIntrinsicHeight());
                mHorizontal.draw(c);
            }
            if (mVertical != null) {
                // Spans the child's full height, in the strip to its right.
                mVertical.setBounds(child.getRight(), child.getTop(),
                        child.getRight() + mVertical.getIntrinsicWidth(), child.getBottom());
                mVertical.draw(c);
            }
        }
    }
}
