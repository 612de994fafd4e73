/*
 * A FlowLayout, so its children wrap into rows by FlowLayout's rules and take margin layout
 * params; the constructors pass straight through.
 */
package com.evmetro.lib.widget.label;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.FlowLayout;

/**
 * Wrapping row of labels.
 */
public class LabelLayout extends FlowLayout {

    public LabelLayout(Context context) {
        super(context);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
