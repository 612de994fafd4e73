package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A timeline of steps, one line each, top to bottom.
 */
public class VerticalStepView extends LinearLayout {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        if (steps != null) {
            for (String step : steps) {
                TextView line = new TextView(getContext());
                line.setText(step);
                addView(line);
            }
        }
    }
}
