package com.evmetro.znj.news;

import android.content.Context;

/**
 * The news pages' web helper; holds the context of the screen it serves.
 */
public class WebviewUtil {

    private final Context mContext;

    public WebviewUtil(Context context) {
        mContext = context;
    }
}
