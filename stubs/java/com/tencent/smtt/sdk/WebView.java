/*
 * Stand-in for the Tencent X5 (TBS) com.tencent.smtt.sdk.WebView (the SDK is not available
 * here), written from the app's callers: Android's own WebView under the SDK's name. Its
 * getSettings() is android.webkit.WebSettings.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
