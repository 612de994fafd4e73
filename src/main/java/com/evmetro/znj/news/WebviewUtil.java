package com.evmetro.znj.news;

import android.content.Context;

/** The news pages' web helper, for the screen it serves. */
public class WebviewUtil {

    public WebviewUtil(Context context) {
    }
}
