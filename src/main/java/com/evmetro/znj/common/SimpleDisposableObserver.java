package com.evmetro.znj.common;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer whose default error handling shows the error's message.
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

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
        ToastUtil.showShortToast(ExceptionEngine.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
