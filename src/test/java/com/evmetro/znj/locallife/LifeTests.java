package com.evmetro.znj.locallife;

import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/** The local-life service tests' click. */
public class LifeTests {

    /** Clicks once the click before it has been let through. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
