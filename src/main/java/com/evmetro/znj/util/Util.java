/*
 * Reads integers, strings, drawables and colors through the application instance, so callers pass
 * no context. getHtmlFromFile takes a context to read an asset as text, and the unlock-count reset
 * is forwarded to the stored preferences.
 */
package com.evmetro.znj.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;
import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Resource look-ups through the running application.
 */
public class Util {

    public static int getInt(int integerResId) {
        return ZNJApplication.getInstance().getResources().getInteger(integerResId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // formatArgs fill the string's format placeholders through String.format.
        return ZNJApplication.getInstance().getString(resId, formatArgs);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ZNJApplication.getInstance(), resId);
    }

    /** Gives the pattern lock its full count of tries again. */
    public static void remvoeRemainUnlockCount() {
        SharedPreferenceManager.instance().removeRemainUnlockCount();
    }

    /** The text of an asset file (UTF-8); "" when it can't be read. */
    public static String getHtmlFromFile(Context context, String assetFileName) {
        try (InputStream in = context.getAssets().open(assetFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which stops the loop; the bytes are decoded only once at
            // the end, so a UTF-8 character split between two 4096-byte reads stays whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing asset also throws IOException, so it too yields the empty string.
            return "";
        }
    }

    public static int resolveColor(int colorResId) {
        return ContextCompat.getColor(ZNJApplication.getInstance(), colorResId);
    }
}
