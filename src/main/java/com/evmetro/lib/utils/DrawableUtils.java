/*
 * Builds GradientDrawable shapes in code: a filled rounded box with an optional solid or dashed
 * border, and a thin horizontal line inset at its ends.
 */
package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import com.evmetro.lib.widget.textview.AwesomeTextView;

/** Shapes made in code. */
public class DrawableUtils {

    /** Only the top corners rounded at TOP; strokeWidth 0 for no border, dashWidth 0 for a solid one. */
    public static Drawable makeRoundDrawable(int color, int strokeColor, int strokeWidth, int dashWidth,
                                             float radius, AwesomeTextView.ViewGroupPosition position) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (strokeWidth > 0) {
            // dashWidth is used as both the dash length and the gap, so 0 draws a solid line.
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashWidth);
        }
        if (position == AwesomeTextView.ViewGroupPosition.TOP) {
            // Radii go in x,y pairs clockwise from top-left, so only the two top corners are
            // rounded.
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    public static Drawable makeDividerHorizontal(int height, int leftInset, int rightInset, int color) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        // Zero intrinsic width lets the line stretch to its bounds, height fixes its thickness,
        // and the insets shorten it at each end.
        line.setSize(0, height);
        return new InsetDrawable(line, leftInset, 0, rightInset, 0);
    }

    public static Drawable makeRoundDrawable(int color, float radius, AwesomeTextView.ViewGroupPosition position) {
        return makeRoundDrawable(color, 0, 0, 0, radius, position);
    }
}
