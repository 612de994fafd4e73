/*
 * Stand-in for CameraLibrary's com.cjt2325.cameralibrary.util.ScreenUtils (the library is not
 * available here), written from the app's callers.
 */
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
