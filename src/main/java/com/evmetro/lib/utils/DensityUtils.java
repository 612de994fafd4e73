package com.evmetro.lib.utils;

import android.content.Context;

/**
 * Converts between dp and pixels on the device's display.
 */
public class DensityUtils {

    public static int dpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
