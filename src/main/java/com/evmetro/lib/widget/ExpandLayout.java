/*
 * Collapses by setting GONE, so the container takes no space, and expands by setting VISIBLE.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that is either expanded (shown) or collapsed (gone).
 */
public class ExpandLayout extends FrameLayout {

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        // INVISIBLE also counts as collapsed, so calling toggle on an INVISIBLE view makes it
        // visible.
        return getVisibility() == VISIBLE;
    }

    public void setExpanded(boolean expanded) {
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }
}
