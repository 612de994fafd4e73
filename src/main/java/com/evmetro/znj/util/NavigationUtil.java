/*
 * Starts each screen of the app with an Intent that carries its ids or bundle as extras under
 * Constants.IntentKey keys. Methods that may get a non-Activity context, such as the application,
 * go through newTaskIfNeeded or set FLAG_ACTIVITY_NEW_TASK themselves, since Android requires a
 * new task then; the rest start from the given context as it is.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.locallife.message.MessageListActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import android.os.Bundle;
import com.evmetro.znj.common.PreviewAlbumActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import java.util.ArrayList;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** The user's conversations (login first). */
    public static void toMessages(Activity activity) {
        // The login state is read at the moment of the call; a signed-out user gets the login
        // screen in place of the messages.
        activity.startActivity(new Intent(activity, LoginManager.checkLoginState() ? MessageListActivity.class : LoginActivity.class));
    }

    /** The password/SMS login; the one-tap login screen that falls back to it (callBack) closes. */
    public static void toPhoneSmsPwdLogin(LoginForCallBack callBack) {
        Context context = ZNJApplication.getInstance();
        // The application context is used here, so the new-task flag is needed; KEY_TYPE carries
        // MODE_PHONE_LOGIN to the login screen.
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Constants.IntentKey.KEY_TYPE, LoginActivity.MODE_PHONE_LOGIN));
        // A callback that is not an Activity is left open.
        if (callBack instanceof Activity) {
            ((Activity) callBack).finish();
        }
    }

    /** Back to the main screen; toLocalLife shows its local-life tab (to continue shopping). */
    public static void toMain(Context context, boolean toLocalLife) {
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing MainActivity and hands it
        // this intent instead of creating a new one; KEY_TO_LOCAL_LIFE carries the tab choice.
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(Constants.IntentKey.KEY_TO_LOCAL_LIFE, toLocalLife));
    }

    /**
     * No new-task flag is added here, so the context has to be an Activity, as it does for the
     * shop, goods and recharge screens too.
     */
    public static void toOrderDetail(Context context, int orderId) {
        context.startActivity(new Intent(context, OrderDetailActivity.class)
                .putExtra(Constants.IntentKey.KEY_ORDERID, orderId));
    }

    /** The refund of the balance to the bank card. */
    public static void toRefund(Activity activity) {
        activity.startActivity(new Intent(activity, RefundActivity.class));
    }

    /** A shop's home page. */
    public static void toShopHome(Context context, int storeId) {
        context.startActivity(new Intent(context, ShopHomeActivity.class)
                .putExtra(Constants.IntentKey.KEY_STORE_ID, storeId));
    }

    /** A goods' detail page. */
    public static void toGoodsDetail(Context context, int goodsId) {
        context.startActivity(new Intent(context, ProductDetailActivity.class)
                .putExtra(Constants.IntentKey.KEY_PRODUCTID, goodsId));
    }

    /** The news detail; the bundle holds Constants.IntentKey.KEY_NEWS_ID and KEY_NEWS_TYPE. */
    public static void toNewsDetail(Context context, Bundle bundle) {
        // The caller's bundle is copied into the intent's extras, so its keys must already be the
        // ones the news screen expects.
        context.startActivity(newTaskIfNeeded(context, new Intent(context, NewsDetailActivity.class).putExtras(bundle)));
    }

    /** Shows the image at position of the list. */
    public static void toPreviewAlbum(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, PreviewAlbumActivity.class)
                .putStringArrayListExtra(Constants.IntentKey.KEY_LIST, images)
                .putExtra(Constants.IntentKey.KEY_INDEX, position);
        context.startActivity(newTaskIfNeeded(context, intent));
    }

    /** Plays the video of Constants.IntentKey.KEY_VIDEO_PATH in the bundle. */
    public static void toPlayVideo(Activity activity, Bundle bundle) {
        // Takes an Activity, so unlike the news and album helpers it never adds the new-task flag.
        activity.startActivity(new Intent(activity, ShortVideoDetailActivity.class).putExtras(bundle));
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for a non-Activity context: from an Activity the intent
     * comes back unchanged, while from the application it gets the flag.
     */
    private static Intent newTaskIfNeeded(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void toMobileRecharge(Context context) {
        context.startActivity(new Intent(context, com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity.class));
    }

    /** type: Constants.LinkMoudle.MODULE_WATER, MODULE_POWER or MODULE_GAS. */
    public static void toWaterRecharge(Context context, int type) {
        // The type goes along as KEY_RECHARGE_TYPE, so one screen serves water, power and gas.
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
