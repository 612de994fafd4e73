/*
 * Drives the retrieve-password screen's network steps and reports results back to its view.
 * obtainVerifyCode sends the phone number to the retrieve-password endpoint and tells the view
 * whether a code was sent. checkVerifyCode reuses the base presenter's checkVCode with the
 * "findPwd" tag and tells the view once a result arrives. Each subscription is handed to
 * addSubscribe, which the base presenter provides.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {

    RetrievePwdContract.View mView;
    private final ApiService mApiService;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        this.mView = view;
        // The API service is fetched once per presenter from the RetrofitManager singleton and
        // reused for every request.
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // The response is mapped through RxUtil's JSON transform and then the view-bound retry
        // transformer; only that chain's output reaches the observer below.
        addSubscribe(mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone, Constants.APP_TYPE)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.<RetrieveInfo>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo retrieveInfo) {
                        // The base observer handles the item first, then the view is told the code
                        // was sent.
                        super.onNext(retrieveInfo);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handling runs before the view's error callback, which fires
                        // only once the composed chain has failed.
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, verifyCode, "findPwd", mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    // Any emitted Boolean, true or false, triggers the callback; errors fall
                    // through to SimpleDisposableObserver's own onError.
                    @Override
                    public void onNext(Boolean result) {
                        mView.checkVerifyCodeCallback();
                    }
                }));
    }
}
