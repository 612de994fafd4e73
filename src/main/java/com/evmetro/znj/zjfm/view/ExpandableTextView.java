/*
 * A TextView limited to two lines with an end ellipsis, which toggle() opens to any number of
 * lines and closes again, telling an optional listener which way it went. It starts shrunk, and
 * only the constructor used when inflating from XML exists.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text in two lines until toggled open. */
public class ExpandableTextView extends TextView {

    private static final int SHRUNK_LINES = 2;

    private boolean mExpanded;
    private OnExpandListener mExpandListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(SHRUNK_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setExpandListener(OnExpandListener listener) {
        mExpandListener = listener;
    }

    public void toggle() {
        mExpanded = !mExpanded;
        // Integer.MAX_VALUE lifts the limit; the ellipsis setting stays but only shows when text
        // is cut.
        setMaxLines(mExpanded ? Integer.MAX_VALUE : SHRUNK_LINES);
        if (mExpandListener != null) {
            if (mExpanded) {
                mExpandListener.onExpand(this);
            } else {
                mExpandListener.onShrink(this);
            }
        }
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }
}
