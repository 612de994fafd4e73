package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.interfaces.LoginForCallBack;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** The password/SMS login; the one-tap login screen that falls back to it (callBack) closes. */
    public static void toPhoneSmsPwdLogin(LoginForCallBack callBack) {
        Context context = ZNJApplication.getInstance();
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Constants.IntentKey.KEY_TYPE, LoginActivity.MODE_PHONE_LOGIN));
        if (callBack instanceof Activity) {
            ((Activity) callBack).finish();
        }
    }
}
