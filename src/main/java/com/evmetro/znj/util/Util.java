package com.evmetro.znj.util;

import com.evmetro.znj.ZNJApplication;

/**
 * Resource look-ups through the running application.
 */
public class Util {

    public static int getInt(int integerResId) {
        return ZNJApplication.getInstance().getResources().getInteger(integerResId);
    }
}
