package com.evmetro.znj.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;

/**
 * Resource look-ups through the running application.
 */
public class Util {

    public static int getInt(int integerResId) {
        return ZNJApplication.getInstance().getResources().getInteger(integerResId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return ZNJApplication.getInstance().getString(resId, formatArgs);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ZNJApplication.getInstance(), resId);
    }

    /** Gives the pattern lock its full count of tries again. */
    public static void remvoeRemainUnlockCount() {
        SharedPreferenceManager.instance().removeRemainUnlockCount();
    }
}
