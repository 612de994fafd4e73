/*
 * Hosts every login screen in R.id.login_container and owns the one LoginPresenter they share. On
 * a fresh start it picks the first screen in this order: the pattern unlock if one is stored and
 * required, then fingerprint if it is set up with a known phone, then the password screen when the
 * intent asks for MODE_PHONE_LOGIN. Otherwise it tries a one-tap token login and falls back to the
 * password screen on error. submitPwdLogin keeps the phone and password so a later
 * CODE_NEED_VERIFY_PHONE event from EventBus can open the code-confirmation screen with them. A
 * successful login ends in showLoginSuccess, which reports to LoginManager and closes the
 * activity.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.register.RegisterFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;

/**
 * The login host: the stored pattern or fingerprint, else one-tap login; MODE_PHONE_LOGIN shows
 * the password and SMS logins.
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter>
        implements LoginContract.View, LoginForCallBack {

    /** The login answer (and EventBus event) asking to confirm the phone with a code. */
    public static final int CODE_NEED_VERIFY_PHONE = 2019;
    /** Constants.IntentKey.KEY_TYPE value: show the password/SMS login. */
    public static final String MODE_PHONE_LOGIN = "phoneSmsPwdLogin";

    /**
     * Kept under its concrete type, next to mPresenter, so fragments can be attached to it with
     * setPhoneSmsView and setIllegalPhoneView.
     */
    private LoginPresenter mLoginPresenter;
    /**
     * The one-tap subscription. It stays null unless that path ran, and onDestroy disposes it.
     */
    private Disposable mOneTap;
    /**
     * Set only by submitPwdLogin. Until then the verify-phone event is ignored, so an SMS login
     * never leads to the confirmation screen.
     */
    private String mPhone;
    private String mPassword;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginPresenter = new LoginPresenter(this);
        setPresenter(mLoginPresenter);
        EventBusUtil.register(this);
        // After recreation the fragment manager restores the shown screen itself. The choice below
        // therefore runs only on a first start and is not redone over the restored screen.
        if (savedInstanceState != null) {
            return;
        }
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        // The order decides which screen wins: a stored pattern beats fingerprint, and either one
        // overrides a MODE_PHONE_LOGIN request.
        if (pre.getNeedValifyLockPattern() && !pre.getPatternSha1().isEmpty()) {
            show(new UnLockPatternLoginFragment(), false);
        } else if (pre.getHasSetFingerprintPwd() && !pre.getPhone().isEmpty()) {
            show(new FingerprintLoginFragment(), false);
        } else if (MODE_PHONE_LOGIN.equals(getIntent().getStringExtra(Constants.IntentKey.KEY_TYPE))) {
            showPwdLogin();
        } else {
            mOneTap = LoginManager.getUserInfoByToken(new CMCCSdk(), this)
                    .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            showLoginSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base error handling runs first, then the user falls back to the
                            // password screen.
                            super.onError(e);
                            showPwdLogin();
                        }
                    });
        }
    }

    /**
     * With overCurrent the replace goes on the back stack, so Back returns to the screen
     * underneath. Switching between password and SMS login does not stack, so Back from either
     * leaves the activity.
     */
    private void show(Fragment fragment, boolean overCurrent) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_container, fragment);
        if (overCurrent) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    void showPwdLogin() {
        show(new PhonePwdLoginFragment(), false);
    }

    void showSmsLogin() {
        // The fragment is registered with the presenter before it is shown, so the answer to its
        // code request reaches its showNewUser.
        PhoneSmsLoginFragment fragment = new PhoneSmsLoginFragment();
        mLoginPresenter.setPhoneSmsView(fragment);
        show(fragment, false);
    }

    void showRegister() {
        show(new RegisterFragment(), true);
    }

    void submitPwdLogin(String phone, String password) {
        mPhone = phone;
        // Both values are stored before the request goes out, because the verify-phone event that
        // may answer it needs them.
        mPassword = password;
        mPresenter.submitLoginRequest(phone, password);
    }

    /** After the pattern or fingerprint: the kept session is used again. */
    void unlockLogin() {
        mPresenter.getUserInfo();
    }

    @Subscribe
    public void onEvent(EventBean<?> event) {
        // Events with other codes pass through untouched. The confirmation screen is stacked, so
        // Back returns to the password login.
        if (event.getEventCode() == CODE_NEED_VERIFY_PHONE && mPhone != null) {
            IllegalPhoneLoginFragment fragment = IllegalPhoneLoginFragment.newInstance(mPhone, mPassword);
            mLoginPresenter.setIllegalPhoneView(fragment);
            show(fragment, true);
        }
    }

    @Override
    public void showLoginSuccess() {
        LoginManager.onLoginSuccessCallback();
        finish();
    }

    @Override
    public void onFailureForLoginMultipleAccounts() {
        ToastUtil.showShortToast(R.string.login_multiple_accounts);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and ends the presenter's and the one-tap subscriptions, so
        // nothing calls back into this activity once it is destroyed.
        EventBusUtil.unregister(this);
        mLoginPresenter.unSubscribe();
        if (mOneTap != null) {
            mOneTap.dispose();
        }
        super.onDestroy();
    }
}
