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

    public static void toPhoneSmsPwdLogin(LoginForCallBack callBack) {
        Context context = ZNJApplication.getInstance();
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void toMobileRecharge(Context context) {
        context.startActivity(new Intent(context, com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity.class));
    }

    /** type: Constants.LinkMoudle.MODULE_WATER, MODULE_POWER or MODULE_GAS. */
    public static void toWaterRecharge(Context context, int type) {
        context.startActivity(new Intent(context, com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity.class)
                .putExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, type));
    }

    public static void toIMessageDetail(Context context, int friendUid, String friendName) {
        context.startActivity(new Intent(context, com.evmetro.znj.locallife.message.IMessageDetailActivity.class)
                .putExtra(Constants.IntentKey.KEY_FRIEND_UID, friendUid)
                .putExtra(Constants.IntentKey.KEY_USERNAME, friendName));
    }

    public static void toSignHome(Context context) {
        context.startActivity(new Intent(context, com.evmetro.znj.locallife.sign.SignHomeActivity.class));
    }
}
