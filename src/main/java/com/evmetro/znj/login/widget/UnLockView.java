/*
 * Draws a 3x3 grid of circles sized from the view and records the touched cells in the order the
 * finger passes them. A new touch clears the previous pattern. On lift, a copy of the cells goes
 * to the listener if at least one cell was hit. sha1 turns such a list into the hex string the
 * unlock screen compares with the stored one.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** A 3x3 pattern lock; the cells passed (0..8, row by row) go to the listener. */
public class UnLockView extends View {

    public interface OnPatternListener {
        void onPatternComplete(List<Integer> cells);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cell numbers in touch order, never repeated. They are cleared on each new touch and by
     * clearPattern.
     */
    private final List<Integer> mCells = new ArrayList<>();
    private OnPatternListener mListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(6);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        mCells.clear();
        invalidate();
    }

    /** SHA-1 of the cell numbers as bytes, in lower-case hex. */
    public static String sha1(List<Integer> cells) {
        // Each cell becomes one byte, so order matters: [0,4,8] and [8,4,0] give different
        // digests.
        byte[] pattern = new byte[cells.size()];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = cells.get(i).byteValue();
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(pattern)) {
                // %02x pads each byte to two digits, giving 40 hex characters for SHA-1's 20-byte
                // digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every Java platform must provide SHA-1, so this only rethrows an unexpected failure
            // as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    private float centerX(int cell) {
        // The column is cell % 3. For cell 5 on a 300 px wide view, the centre x is (2 + 0.5) *
        // 300 / 3 = 250.
        return (cell % 3 + 0.5f) * getWidth() / 3;
    }

    private float centerY(int cell) {
        // The row comes from integer division. For cell 5 on a 300 px tall view, 5 / 3 = 1, so the
        // centre y is 1.5 * 300 / 3 = 150.
        return (cell / 3 + 0.5f) * getHeight() / 3;
    }

    private float radius() {
        // The hit radius, taken from the shorter side: 300 / 9 = 33.3 px on a 300 px square.
        // Circles are drawn at half of it.
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mCells.clear();
        }
        // Every free cell is tested on each event, including moves, so one event can add several
        // cells, taken in index order.
        for (int cell = 0; cell < 9; cell++) {
            if (!mCells.contains(cell)
                    && Math.hypot(event.getX() - centerX(cell), event.getY() - centerY(cell)) < radius()) {
                mCells.add(cell);
                invalidate();
            }
        }
        // A gesture that hit no cell reaches no listener. The copy keeps the listener's list apart
        // from later clears.
        if (action == MotionEvent.ACTION_UP && !mCells.isEmpty() && mListener != null) {
            mListener.onPatternComplete(new ArrayList<>(mCells));
        }
        // Returning true claims the gesture, so the move and up events that follow also arrive
        // here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int cell = 0; cell < 9; cell++) {
            // Hit cells are drawn as filled circles in the highlight colour; the others are grey
            // outlines.
            mPaint.setStyle(mCells.contains(cell) ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(mCells.contains(cell) ? Color.rgb(0xE5, 0x2F, 0x17) : Color.GRAY);
            canvas.drawCircle(centerX(cell), centerY(cell), radius() / 2, mPaint);
        }
        for (int i = 1; i < mCells.size(); i++) {
            canvas.drawLine(centerX(mCells.get(i - 1)), centerY(mCells.get(i - 1)),
                    centerX(mCells.get(i)), centerY(mCells.get(i)), mPaint);
        }
    }
}
