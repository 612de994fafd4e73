/*
 * Keeps the content children in place and covers them with at most one overlay, a white full-size
 * frame holding a spinner or a message; showContent removes that overlay.
 */
package com.evmetro.lib.widget.state;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its content, or covers it with a loading spinner or an empty/error message.
 */
public class StatefulLayout extends FrameLayout {

    /**
     * The current overlay, or null while the content is shown.
     */
    private FrameLayout mStateView;

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        if (mStateView != null) {
            removeView(mStateView);
            mStateView = null;
        }
    }

    public void showLoading() {
        showState(new ProgressBar(getContext()));
    }

    public void showEmpty(CharSequence message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(0xff999999);
        // The text is centred within the text view, and the overlay also centres the view itself.
        text.setGravity(Gravity.CENTER);
        showState(text);
    }

    private void showState(View view) {
        // Removing any previous overlay first keeps only one on screen.
        showContent();
        mStateView = new FrameLayout(getContext());
        mStateView.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the overlay do not reach the content beneath it.
        mStateView.setClickable(true);
        mStateView.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        // Added last, so FrameLayout draws it above the content.
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
