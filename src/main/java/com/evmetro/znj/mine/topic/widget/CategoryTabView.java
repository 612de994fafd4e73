/*
 * A LinearLayout with only the two-argument constructor, so it can be inflated from XML but not
 * built in code from a context alone.
 */
package com.evmetro.znj.mine.topic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of topic category tabs. */
public class CategoryTabView extends LinearLayout {

    public CategoryTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
