package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The serrated edge between a coupon's two parts: a column of half circles.
 */
public class SerrationView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SerrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 2f;
        for (float y = radius; radius > 0 && y < getHeight(); y += 3 * radius) {
            canvas.drawCircle(getWidth(), y, radius, mPaint);
        }
    }
}
