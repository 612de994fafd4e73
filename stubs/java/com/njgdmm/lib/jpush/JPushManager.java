package com.njgdmm.lib.jpush;

import android.content.Context;

/**
 * Stand-in for the push service wrapper (the push SDK can't be had here): it only keeps the alias
 * that the app binds to the logged-in user.
 */
public class JPushManager {

    private static String sAlias;

    public static void setAlias(Context context, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context) {
        sAlias = null;
    }
}
