/*
 * Seek bar with no behaviour beyond AppCompatSeekBar; it has only the attribute constructor, which
 * layout inflation uses.
 */
package com.evmetro.znj.radio.bcastlive.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/** The broadcast's progress bar, in milliseconds. */
public class MySeekbar extends AppCompatSeekBar {

    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
