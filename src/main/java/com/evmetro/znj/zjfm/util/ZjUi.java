/*
 * Collects helpers the radio screens share: the v2 Retrofit service, a login check, and builders
 * for a vertical list and a list dialog. It also offers a path that unwraps a JSON envelope and
 * feeds the payload to a callback, with the subscription tied to a CompositeDisposable. load() is
 * call() followed by on(), so a screen clears its CompositeDisposable to drop every pending
 * callback at once.
 */
package com.evmetro.znj.zjfm.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;
import com.evmetro.znj.zjfm.view.ZjCallBack;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** What the radio screens share. */
public class ZjUi {

    public static ZjV2Service api() {
        return RetrofitManager.getInstance().getZjV2Service();
    }

    /** The call's data, unwrapped (ZJApi.unwrap). */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> call(Observable<? extends ZjJsonCallback> call) {
        // The cast only changes the generic type; T is whatever the caller names, and a mismatch
        // shows up only where the payload is used.
        return ((Observable<ZjJsonCallback<T>>) call).compose(ZJApi.<T>unwrap());
    }

    /** Hands the answer to onNext; a failure shows its message. */
    public static <T> void on(CompositeDisposable disposables, Observable<T> answer, ZjCallBack<T> onNext) {
        // Adding the observer to disposables lets clear() dispose it, so onNext no longer reaches
        // a screen that has cleared them.
        disposables.add(answer.subscribeWith(new SimpleDisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        }));
    }

    public static <T> void load(CompositeDisposable disposables, Observable<? extends ZjJsonCallback> call,
                                ZjCallBack<T> onNext) {
        on(disposables, ZjUi.<T>call(call), onNext);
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
        // LinearLayoutManager defaults to a vertical list.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    /** A plain list of the items, in a dialog under the title. */
    public static <T> void showList(Context context, CharSequence title, Observable<List<T>> items,
                                    ZjItemAdapter<T> adapter) {
        new AlertDialog.Builder(context).setTitle(title).setView(list(context, adapter)).show();
        // The dialog is already showing when this subscribes, so it stays empty until setNewData
        // gets the items.
        on(new CompositeDisposable(), items, adapter::setNewData);
    }
}
