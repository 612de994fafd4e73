package com.evmetro.znj.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The page a screen shows instead of its content when it failed to load. */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
