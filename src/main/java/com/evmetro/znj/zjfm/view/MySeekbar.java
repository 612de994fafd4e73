/*
 * Behaves exactly as AppCompatSeekBar, which it extends without change; only the constructor used
 * when inflating from XML is declared.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * The radio player's progress bar.
 */
public class MySeekbar extends AppCompatSeekBar {

    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
