/*
 * Runs the registration screen's network work and reports results to RegisterContract.View.
 * obtainVerifyCode, queryInviter and register each build an RxJava chain on Retrofit services.
 * Each chain unwraps the JSON envelope with the RxUtil transformers, turns errors into the shared
 * form with transformError, sets threads with applySchedulers, and hands the disposable to
 * addSubscribe. The constructor calls setPresenter on the view, so the view must be ready to
 * accept the presenter when this object is built.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

    /**
     * Set once in the constructor; every observer callback below reports to it.
     */
    private RegisterContract.View mRegisterView;
    /**
     * Taken once from RetrofitManager. Inviter lookups and the registration request go through it,
     * while code requests and code checks use getApiService.
     */
    private final UserService mApiService;

    public RegisterPresenter(RegisterContract.View mRegisterView) {
        this.mRegisterView = mRegisterView;
        mApiService = RetrofitManager.getInstance().getUserService();
        mRegisterView.setPresenter(this);
    }

    /**
     * Does nothing; the registration screen has no initial data to load.
     */
    @Override
    public void getData() {

    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    @Override
    public void obtainVerifyCode(final String phone) {
        // Requests a verification code and then, in flatMap, queries the inviter for the same
        // phone on the io scheduler. The Boolean from transformerBaseJson is not inspected, so the
        // inviter query follows whatever value is emitted. onErrorResumeNext sits after both
        // requests, so a failure in either one goes through transformError.
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, Constants.RequestParams.VERIFY_USAGE_TYPE, Constants.APP_TYPE)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
                    @Override
                    public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean result) throws Exception {
                        return mApiService.queryInviteer("gdmmInvitationPreRegister",
                                "hasInvitationUid", phone).subscribeOn(Schedulers.io());
                    }
                })
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        // Reached only after both the code request and the inviter query have
                        // emitted. The countdown therefore starts only when both calls succeeded.
                        mRegisterView.execCountDown();
                        mRegisterView.showInviter(inviteInfo);
                    }
                })
        );
    }

    /**
     * 查询邀请人
     *
     * @param inviterPhone
     */
    @Override
    public void queryInviter(String inviterPhone) {
        // The same inviter query as in obtainVerifyCode, but with no loading indicator, so this
        // lookup updates the view without a progress display.
        addSubscribe(mApiService.queryInviteer("gdmmInvitationPreRegister",
                "hasInvitationUid", inviterPhone)
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        mRegisterView.showInviter(inviteInfo);
                    }
                }));
    }

    /**
     * 提交注册
     *
     * @param phone
     * @param verifyCode
     * @param inviterType
     * @param inviterPhone
     * @param password
     */
    @Override
    public void register(final String phone, final String verifyCode, final int inviterType,
                         final String inviterPhone, final String password) {
        // Runs three requests in strict order: check the code, then register, then fetch user
        // info. Each flatMap starts only after the previous step emits, and any error stops the
        // remaining steps and passes through transformError. The register call sends the literals
        // 0 and 2 unchanged alongside the user's input.
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE, Constants.RequestParams.VERIFY_CHECK_TYPE, phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean result) throws Exception {
                        return mApiService.register(Constants.Url.REGISTER, 0, phone,
                                verifyCode, inviterType, inviterPhone, password, 2, Constants.APP_TYPE)
                                .map(RxUtil.<Boolean>transformerBaseJson())
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean result) throws Exception {
                        // Logs in with the phone and password just registered. registerSuccess
                        // fires only once this user info arrives, so a login failure after a
                        // successful registration still skips it.
                        return LoginManager.getUserInfo(phone, password);
                    }
                })
                .onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mRegisterView.registerSuccess();
                    }
                }));
    }
}
