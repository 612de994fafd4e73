package com.evmetro.znj.zjfm.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;

import io.reactivex.Observable;

/**
 * What the radio screens share: the radio server's calls unwrapped, the login check before a step
 * that needs the user, and a plain vertical list.
 */
public class ZjUi {

    public static ZjV2Service api() {
        return RetrofitManager.getInstance().getZjV2Service();
    }

    /** The call's data on the main thread, or an ApiException with the server's code and message. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> call(Observable<? extends ZjJsonCallback> call) {
        return ((Observable<ZjJsonCallback<T>>) call).compose(ZJApi.<T>unwrap());
    }

    /** True when the user is logged in; otherwise opens the login screen. */
    public static boolean checkLogin(Activity activity) {
        if (ZjBridge.instance().isLogin()) {
            return true;
        }
        NavigationUtil.toLogin(activity);
        return false;
    }

    public static RecyclerView list(Context context, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }
}
