/*
 * Logs each OkHttp call to logcat under one tag, once before passing it on and once after the
 * answer comes back, with the detail set by the level; at NONE the call goes through untouched.
 */
package com.evmetro.lib.http.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each HTTP call at the chosen level: the request line and answer code (BASIC), with headers
 * (HEADERS), and with the answer's body (BODY).
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final String TAG = "OkHttp";
    /**
     * Volatile, so a level set on one thread is seen by calls running on OkHttp's threads.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + ' ' + request.url());
        // HEADERS and BODY both log the request headers.
        if (level != Level.BASIC) {
            Log.d(TAG, request.headers().toString());
        }
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + ' ' + response.request().url());
        if (level == Level.BODY && response.body() != null) {
            // Peeking copies the whole body and leaves the original unread, so the caller can
            // still consume it.
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            Log.d(TAG, body.string());
        }
        return response;
    }
}
