package com.evmetro.znj.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The page shown instead of a screen's content when it failed to load; a tap on it is the
 * screen's retry.
 */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText(R.string.radio_load_failed);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
