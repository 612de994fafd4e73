package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An action-bar button: its icon (and a tip over it) as children. */
public class TipsLayout extends FrameLayout {

    public TipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
