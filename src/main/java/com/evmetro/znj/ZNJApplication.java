package com.evmetro.znj;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The app's Application: keeps the running instance for the code that has no context at hand.
 */
public class ZNJApplication extends Application {

    private static ZNJApplication sInstance;

    public static ZNJApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
