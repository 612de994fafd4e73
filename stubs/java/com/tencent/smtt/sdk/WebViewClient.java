/*
 * Stand-in for the Tencent X5 (TBS) com.tencent.smtt.sdk.WebViewClient (the SDK is not available
 * here), written from the app's callers. It is an android.webkit.WebViewClient, so the stand-in
 * WebView's setWebViewClient takes it, and hands Android's callbacks on to the overridable
 * methods that take the SDK's WebView.
 */
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return view instanceof WebView && shouldOverrideUrlLoading((WebView) view, url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            onPageFinished((WebView) view, url);
        }
    }
}
