/*
 * Drives the login screens: it calls LoginManager and verify-code endpoints and reports results to
 * one main view and two optional sub-views. Each request is registered with addSubscribe. Retries
 * and errors go through transformerRetryWhen with the view that should show them. The sub-views
 * must be attached with their setters before the methods that use them run, and attaching one also
 * gives it this presenter. Login calls end in showLoginSuccess on the main view.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class LoginPresenter extends VerifyCodePresenter implements LoginContract.Presenter {


  private LoginContract.View mView;

  private LoginContract.PhoneSmsView mPhoneSmsView;

  private LoginContract.IllegalPhoneView mIllegalPhoneView;

  public LoginPresenter(LoginContract.View view) {
    this.mView = view;
  }

  /**
   * Registers the SMS sub-view and hands it this presenter. obtainVerifyCodeBySmsLogin needs this
   * to have been called.
   */
  public void setPhoneSmsView(LoginContract.PhoneSmsView view) {
    this.mPhoneSmsView = view;
    this.mPhoneSmsView.setPresenter(this);
  }

  public void setIllegalPhoneView(LoginContract.IllegalPhoneView view) {
    this.mIllegalPhoneView = view;
    this.mIllegalPhoneView.setPresenter(this);
  }

  @Override
  public void getUserInfo() {
    // The flag is turned on before the profile request, since clear leaves it false.
    LoginManager.setNeedAttachCookie(true);
    addSubscribe(LoginManager.getUserInfoFromServer()
        .compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<UserInfo>() {

          @Override
          public void onNext(UserInfo value) {
            mView.showLoginSuccess();
          }
        }));
  }

  @Override
  public void obtainVerifyCode(String phone,final String type) {
    addSubscribe(obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView).subscribeWith(new SimpleDisposableObserver<Boolean>() {

      @Override
      public void onNext(Boolean aBoolean) {
        // Only "login" requests notify the illegal-phone view, and only when that view has been
        // attached.
        if ("login".equals(type) && (mIllegalPhoneView != null)) {
          mIllegalPhoneView.sendVerifyCodeSuccess();
        }
      }
    }));
  }

  @Override
  public void obtainVerifyCodeBySmsLogin(String phone, String type) {
    addSubscribe(RetrofitManager.getInstance()
            .getApiService()
            .obtainVerifyCode2(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, Constants.APP_TYPE)
            .map(RxUtil.<UserStateInfo>transformerJson())
            .compose(RxUtil.<UserStateInfo>transformerRetryWhen(mPhoneSmsView))
            .subscribeWith(new SimpleDisposableObserver<UserStateInfo>() {

              @Override
              public void onNext(UserStateInfo value) {
                // The response tells the SMS view whether this phone number belongs to a new user.
                mPhoneSmsView.showNewUser(value.isNewUser());
              }
            }));
  }

  @Override
  public void submitLoginRequest(String phone, String password) {
    addSubscribe(LoginManager.getUserInfo(phone, password)
            .compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<UserInfo>() {

              @Override
              public void onNext(UserInfo value) {
                mView.showLoginSuccess();
              }

              @Override
              public void onError(Throwable e) {
                // Error code 2017 goes to the multiple-accounts handler. Every other error falls
                // through to the default handling.
                if (e instanceof ApiException) {
                  if (2017 == ((ApiException) e).getCode()) {
                    mView.onFailureForLoginMultipleAccounts();
                    return;
                  }
                }
                super.onError(e);
              }
            }));
  }

  @Override
  public void submitLoginRequest(String phone, String password, String vcode) {

    // This uses LoginManager's SMS overload: the second argument is sent as the SMS code and the
    // third as the invitation code, which is left out when empty.
    addSubscribe(LoginManager.getUserInfo(phone, password, vcode)
        .compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<UserInfo>() {

          @Override
          public void onNext(UserInfo value) {
            mView.showLoginSuccess();
          }
        }));
  }

  @Override
  public void submitLoginRequest2(String phone, String password, String vcode) {
    // The code is checked with type "login" first. A password login starts only if that check
    // emits a value, and a failed check ends the chain with an error.
    addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vcode, "login")
            .flatMap(s -> LoginManager.getUserInfo(phone, password))
            .compose(RxUtil.<UserInfo>transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<UserInfo>() {

              @Override
              public void onNext(UserInfo userInfo) {
                mView.showLoginSuccess();
              }
            }));
  }
}
