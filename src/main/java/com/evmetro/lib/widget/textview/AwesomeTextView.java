package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view for tags and small buttons. {@link ViewGroupPosition} names where a shape sits in a
 * group, which decides the corners that get rounded.
 */
public class AwesomeTextView extends AppCompatTextView {

    public enum ViewGroupPosition { TOP, BOTTOM, LEFT, RIGHT, MIDDLE, SOLO }

    public AwesomeTextView(Context context) {
        super(context);
    }

    public AwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwesomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
