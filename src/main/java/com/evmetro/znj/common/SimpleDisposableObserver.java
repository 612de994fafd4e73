/*
 * Gives Rx subscribers a default error path: onNext and onComplete do nothing, and onError hides
 * the optional view's loading state, turns the throwable into an ApiException through
 * ExceptionEngine, posts an event when the code asks for phone verification, and toasts the error
 * message.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer whose default error handling shows the error's message (and tells the login screen
 * when the server asks to confirm the phone).
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    /**
     * Null when built with the no-argument constructor; onError then skips hiding the loading
     * state.
     */
    private BaseView mView;

    public SimpleDisposableObserver() {
    }

    public SimpleDisposableObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.hideLoading();
        }
        ApiException error = ExceptionEngine.handleException(e);
        // Compared with the login screen's constant, so the event carries that same code for
        // whoever listens on the bus.
        if (error.getCode() == LoginActivity.CODE_NEED_VERIFY_PHONE) {
            EventBusUtil.postEvent(new EventBean<>(LoginActivity.CODE_NEED_VERIFY_PHONE));
        }
        ToastUtil.showShortToast(error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
