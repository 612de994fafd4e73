/*
 * Draws the given values as bars, each scaled against the largest value, so the tallest bar fills
 * the view's height.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart of the sign-in rewards of the last days, oldest first.
 */
public class ChartView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Double> mValues = new ArrayList<>();

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffe52f17);
    }

    public void setData(List<Double> values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double max = 0;
        for (double value : mValues) {
            max = Math.max(max, value);
        }
        // An empty list, or one with no positive value, draws nothing. This also avoids dividing
        // by a zero maximum or a zero count.
        if (max <= 0) {
            return;
        }
        // Each value gets an equal slot, and its bar covers the middle half. With width 700 and 7
        // values, a slot is 100 wide and bar 0 spans 25 to 75. A value half the maximum starts at
        // half the height.
        float slot = (float) getWidth() / mValues.size();
        for (int i = 0; i < mValues.size(); i++) {
            float top = (float) (getHeight() * (1 - mValues.get(i) / max));
            canvas.drawRect(slot * i + slot / 4, top, slot * (i + 1) - slot / 4, getHeight(), mPaint);
        }
    }
}
