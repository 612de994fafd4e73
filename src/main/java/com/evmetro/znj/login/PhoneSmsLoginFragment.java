/*
 * SMS login screen. The code request for the entered phone goes to the presenter with type
 * "login", and the answer arrives in showNewUser. That call starts the resend countdown and shows
 * the new-user tip and register protocol only for a phone without an account. The login button
 * sends the phone and code through submitLoginRequest with null as the third argument.
 * LoginActivity.showSmsLogin attaches this fragment to the presenter before showing it.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.CountDownTimer;

/** Login with phone and SMS code; the tip shows for a new phone. */
public class PhoneSmsLoginFragment extends BaseLoginFragment implements LoginContract.PhoneSmsView {

    TextView mLoginTips;
    ImageView mCheckBox;
    View mRegisterProtocol;
    TextView mObtainVerifyCode;

    /**
     * Must be set before any click arrives; LoginActivity.showSmsLogin does this through the
     * presenter.
     */
    private LoginContract.Presenter mPresenter;
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_sms_login;
    }

    @Override
    int getTitleId() {
        return R.string.login_sms_title;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer is created once the views exist, and onDestroyView cancels it.
        mCountDownTimer = LoginViews.countDown(mObtainVerifyCode);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void onObtainVCodeClick() {
        String phone = LoginViews.text(mPhoneEditText, R.string.login_phone_hint);
        if (phone != null) {
            mPresenter.obtainVerifyCodeBySmsLogin(phone, "login");
        }
    }

    @Override
    public void showNewUser(boolean isNewUser) {
        // The countdown starts here, on the server's answer, rather than on the click.
        mCountDownTimer.start();
        mLoginTips.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
        // Both views follow the same flag. With isNewUser false, both are removed from the layout
        // with GONE.
        mRegisterProtocol.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
    }

    @Override
    void onLoginClick() {
        String phone = LoginViews.text(mPhoneEditText, R.string.login_phone_hint);
        // The code is read only when a phone is present, so an empty phone gives one toast and no
        // request.
        String code = phone == null ? null : LoginViews.text(mPasswordOrSmsEditText, R.string.login_code_hint);
        if (code != null) {
            // The code travels in the password position, with null as the third argument.
            mPresenter.submitLoginRequest(phone, code, null);
        }
    }

    void onToggleLoginModeClick() {
        host().showPwdLogin();
    }

    @Override
    public void onDestroyView() {
        mCountDownTimer.cancel();
        super.onDestroyView();
    }
}
