package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.evmetro.lib.widget.textview.AwesomeTextView;

/**
 * Shapes drawn in code.
 */
public class DrawableUtils {

    /**
     * A filled rectangle of the color. At TOP only the two top corners are rounded (a panel that
     * sits under something); at any other position all four are.
     */
    public static Drawable makeRoundDrawable(int color, float radius, AwesomeTextView.ViewGroupPosition position) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        if (position == AwesomeTextView.ViewGroupPosition.TOP) {
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }
}
