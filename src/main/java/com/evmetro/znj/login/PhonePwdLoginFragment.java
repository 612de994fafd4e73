/*
 * Password login screen built on BaseLoginFragment's phone and password fields. A complete entry
 * goes to LoginActivity.submitPwdLogin. The other buttons toggle password visibility, open
 * RetrievePasswordActivity or switch to the SMS screen.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;

/**
 * Login with phone (or user name) and password.
 */
public class PhonePwdLoginFragment extends BaseLoginFragment {

    ImageView mShowOrHidePwdButton;
    TextView mForgetPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_pwd_login;
    }

    @Override
    int getTitleId() {
        return R.string.login_pwd_title;
    }

    @Override
    void onLoginClick() {
        String phone = LoginViews.text(mPhoneEditText, R.string.login_phone_hint);
        // The password is read only when a phone is present, so the user sees one toast at a time.
        // Unlike LoginViews.password, no length check applies at login.
        String password = phone == null ? null : LoginViews.text(mPasswordOrSmsEditText, R.string.login_pwd_hint);
        if (password != null) {
            // This goes through the host rather than the presenter, so the activity keeps the
            // phone and password for a possible code confirmation.
            host().submitPwdLogin(phone, password);
        }
    }

    void onShowOrHidePwdClick() {
        LoginViews.togglePassword(mPasswordOrSmsEditText, mShowOrHidePwdButton);
    }

    void onForgetPassword() {
        startActivity(new Intent(getActivity(), RetrievePasswordActivity.class));
    }

    void onToggleLoginModeClick() {
        host().showSmsLogin();
    }
}
