/*
 * Hosts one image view that fills the layout and crops a square from its centre. setImageUri
 * decodes the picked image into that view. clip then draws the view, at its current size, into an
 * offscreen bitmap and cuts the centred square from it. The layout must have been laid out before
 * clip runs.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.InputStream;

/** An image to crop; clip() gives its middle square. */
public class ClipImageLayout extends RelativeLayout {

    private final ClipImageView mImageView;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child fills the whole layout, so clip's capture at the layout's size holds exactly
        // what the view shows.
        mImageView = new ClipImageView(context, null);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the image at uri; false when it can't be read. */
    public boolean setImageUri(Uri uri) {
        // Try-with-resources closes the stream on every path; an exception while opening leaves
        // the previous image in place.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A failed decode gives null, which clears the view before false is returned.
            mImageView.setImageBitmap(bitmap);
            return bitmap != null;
        } catch (Exception e) {
            return false;
        }
    }

    public Bitmap clip() {
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured layout still gets a
        // 1×1 canvas.
        Bitmap whole = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        mImageView.draw(new Canvas(whole));
        // The side is four fifths of the shorter edge: a 1000×800 capture gives 640, cut at x 180,
        // y 80.
        int size = Math.max(1, Math.min(whole.getWidth(), whole.getHeight()) * 4 / 5);
        return Bitmap.createBitmap(whole, (whole.getWidth() - size) / 2, (whole.getHeight() - size) / 2, size, size);
    }
}
