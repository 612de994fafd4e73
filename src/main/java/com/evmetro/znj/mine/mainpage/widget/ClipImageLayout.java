package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.InputStream;

/**
 * An image with a square crop frame in its middle; clip() gives what lies inside the frame.
 */
public class ClipImageLayout extends RelativeLayout {

    private final ClipImageView mImageView;
    private final Paint mFramePaint = new Paint();

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ClipImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** Shows the image at uri; false when it can't be read. */
    public boolean setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            mImageView.setImageBitmap(bitmap);
            return bitmap != null;
        } catch (Exception e) {
            return false;
        }
    }

    private int frameSize() {
        return Math.max(1, Math.min(getWidth(), getHeight()) * 4 / 5);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = frameSize();
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
    }

    /** The part of the image inside the frame. */
    public Bitmap clip() {
        Bitmap whole = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        mImageView.draw(new Canvas(whole));
        int size = Math.min(frameSize(), Math.min(whole.getWidth(), whole.getHeight()));
        return Bitmap.createBitmap(whole, (whole.getWidth() - size) / 2, (whole.getHeight() - size) / 2, size, size);
    }
}
