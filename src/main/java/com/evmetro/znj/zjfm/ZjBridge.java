package com.evmetro.znj.zjfm;

import android.content.Context;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginManager;

/**
 * What the radio section needs of the host app: its context and the login state.
 */
public class ZjBridge {

    private static final ZjBridge sInstance = new ZjBridge();

    public static ZjBridge instance() {
        return sInstance;
    }

    public Context getContext() {
        return ZNJApplication.getInstance().getContext();
    }

    public boolean isLogin() {
        return LoginManager.checkLoginState();
    }
}
