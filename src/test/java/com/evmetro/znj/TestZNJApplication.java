package com.evmetro.znj;

import com.facebook.soloader.SoLoader;

/** Robolectric's application: Fresco's SoLoader finds no native library directory on a JVM. */
public class TestZNJApplication extends ZNJApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
