package com.evmetro.znj.locallife;

import android.view.View;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** The local-life service tests' steps: log in as a seeded user, and click. */
public class LifeTests {

    public static void login(String phone) {
        LoginManager.clearAll();
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo(phone, "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);
    }

    /** Clicks once the click before it has been let through. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
