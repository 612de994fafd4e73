/*
 * Converts sizes with the display metrics of the given context's resources.
 */
package com.evmetro.lib.utils;

import android.content.Context;

/**
 * Screen sizes and dp to pixels.
 */
public class DensityUtils {

    public static int dpToPixel(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 1 dp at density 1.5 gives 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeightPixel(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
