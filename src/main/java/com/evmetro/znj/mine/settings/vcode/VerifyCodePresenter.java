/*
 * Extends the common verify-code presenter and maps each contract call onto its obtainVCode or
 * checkVCode requests, passing the view along. Every request is subscribed through sent or
 * checked. These add it to the presenter's subscriptions and tell the view when a result arrives.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;

/**
 * The security check's presenter: sends and checks codes through the common verify-code requests
 * and tells the view.
 */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter
        implements VerifyCodeContract.Presenter {

    private final VerifyCodeContract.View mView;

    public VerifyCodePresenter(VerifyCodeContract.View view) {
        mView = view;
        // The presenter registers itself with the view, so constructing it is enough to wire the
        // pair together.
        view.setPresenter(this);
    }

    @Override
    public void obtainVerifyCode(String phone, String type, int appType) {
        // This method and the three-argument check pass an explicit URL constant; the shorter
        // overloads call the base overloads that take none.
        sent(obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView));
    }

    @Override
    public void obtainVerifyCode(String phone, String type) {
        sent(obtainVCode(phone, type, mView));
    }

    @Override
    public void checkVerifyCode(String phone, String vcode, String type) {
        checked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vcode, type, mView));
    }

    @Override
    public void checkVerifyCode2UnRegister(String phone, String vcode, String type) {
        checked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vcode, type, mView));
    }

    @Override
    public void checkVerifyCode(String phone, String vcode) {
        checked(checkVCode(phone, vcode, mView));
    }

    /**
     * Any emitted value, true or false, triggers the view callback. Errors are left to
     * SimpleDisposableObserver.
     */
    private void sent(Observable<Boolean> request) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.onSendVerifyCodeCallback();
            }
        }));
    }

    /**
     * Works like sent, but reports a passed check.
     */
    private void checked(Observable<Boolean> request) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.onCheckVerfiyCodeSuccess();
            }
        }));
    }
}
