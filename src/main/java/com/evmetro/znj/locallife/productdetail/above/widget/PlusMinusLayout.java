/*
 * A counter view built in code from a minus button, a number and a plus button. Each click moves
 * the count by one and clamps it between 1 and the maximum from setMax(), then runs the change
 * callback. The owner reads the result through getCount().
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A count between 1 and a maximum, with a minus and a plus button. */
public class PlusMinusLayout extends LinearLayout {

    private final TextView mCountView;
    /**
     * Starts at 1, the lower bound every click keeps.
     */
    private int mCount = 1;
    /**
     * Upper bound; setMax() never lets it fall below 1.
     */
    private int mMax = 1;
    /**
     * Null until setMax(); clicks before that only update the number.
     */
    private Runnable mOnChange;

    public PlusMinusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", -1));
        mCountView = new TextView(context);
        mCountView.setPadding(24, 0, 24, 0);
        addView(mCountView);
        addView(button("+", 1));
        show();
    }

    private Button button(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // Clamps into [1, mMax]: with max 3 and count 3, plus gives min(3, 4) = 3; with count
            // 1, minus gives max(1, 0) = 1.
            mCount = Math.max(1, Math.min(mMax, mCount + step));
            show();
            if (mOnChange != null) {
                mOnChange.run();
            }
        });
        return button;
    }

    private void show() {
        mCountView.setText(String.valueOf(mCount));
    }

    /**
     * A stock of 0 or less still yields a maximum of 1; the current count is not clamped here,
     * only on the next click.
     */
    public void setMax(int max, Runnable onChange) {
        mMax = Math.max(1, max);
        mOnChange = onChange;
    }

    public int getCount() {
        return mCount;
    }
}
