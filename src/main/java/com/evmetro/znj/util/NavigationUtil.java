package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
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

    /** The password/SMS login; the one-tap login screen that falls back to it (callBack) closes. */
    public static void toPhoneSmsPwdLogin(LoginForCallBack callBack) {
        Context context = ZNJApplication.getInstance();
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Constants.IntentKey.KEY_TYPE, LoginActivity.MODE_PHONE_LOGIN));
        if (callBack instanceof Activity) {
            ((Activity) callBack).finish();
        }
    }

    /** The news detail; the bundle holds Constants.IntentKey.KEY_NEWS_ID and KEY_NEWS_TYPE. */
    public static void toNewsDetail(Context context, Bundle bundle) {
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
        activity.startActivity(new Intent(activity, ShortVideoDetailActivity.class).putExtras(bundle));
    }

    private static Intent newTaskIfNeeded(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
