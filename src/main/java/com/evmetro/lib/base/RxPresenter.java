package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the presenter's running requests so that unSubscribe can drop them all.
 */
public class RxPresenter implements BasePresenter {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void getData() {
    }

    protected void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void unSubscribe() {
        mDisposables.clear();
    }
}
