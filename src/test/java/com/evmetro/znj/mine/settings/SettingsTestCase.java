package com.evmetro.znj.mine.settings;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Signs a new user in by SMS before each test, so each starts with its own settings on the server;
 * after it, runs the main looper once more, where ButterKnife enables clicks again (the looper is
 * reset between tests).
 */
public abstract class SettingsTestCase {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 10000000));

    @Before
    public void logInNewUser() {
        TestServer.get();
        LoginManager.clearAll();
        String phone = String.format("137%08d", NEXT.incrementAndGet());
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, "sendcode").blockingFirst();
        LoginManager.getUserInfo(phone, TestServer.get().accountRoutes.codeFor(phone), null).blockingFirst();
    }

    @After
    public void enableClicks() {
        ShadowLooper.idleMainLooper();
    }
}
