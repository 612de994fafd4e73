/*
 * Settings screens hand a service call and a callback to request. The call's wrapper is unwrapped
 * and passed through the shared retry step, then subscribed, and the subscription is kept in one
 * composite that onDestroy clears.
 */
package com.evmetro.znj.mine.settings;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The settings screens' base: runs their requests (unwrapped, with the loading indicator, errors
 * shown as toasts, dropped when the screen goes).
 */
public abstract class SettingsBaseActivity extends BaseActivity<Object> {

    public interface OnResult<T> {
        void onResult(T data);
    }

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected static SettingsService service() {
        return RetrofitManager.getInstance().getSettingsService();
    }

    protected <T> void request(Observable<JsonCallback<T>> call, OnResult<T> onResult) {
        // SimpleDisposableObserver keeps its own error handling; only successful data reaches the
        // callback.
        request(call, new SimpleDisposableObserver<T>(this) {
            @Override
            public void onNext(T data) {
                onResult.onResult(data);
            }
        });
    }

    protected <T> void request(Observable<JsonCallback<T>> call, SimpleDisposableObserver<T> observer) {
        // subscribeWith returns the observer itself, which is a Disposable, so it can join the
        // composite.
        mDisposables.add(call.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>transformerRetryWhen(this))
                .subscribeWith(observer));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes every running request, so no callback touches a destroyed
        // screen.
        mDisposables.clear();
        super.onDestroy();
    }
}
