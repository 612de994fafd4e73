/*
 * Forgotten-password flow in two steps, driven by RetrievePwdPresenter callbacks. The code button
 * disables itself and requests a code. Success starts the countdown, and an error re-enables the
 * button. The next button sends the phone and code for checking. On checkVerifyCodeCallback the
 * activity opens ModifyLoginPasswordActivity with the phone, type "findPwd" and the code, then
 * finishes.
 */
package com.evmetro.znj.login.retrieve;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginViews;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;

/**
 * Forgotten password: a code to the phone, checked as "findPwd", then the new-password step.
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter>
        implements RetrievePwdContract.View {

    ToolbarActionbar mToolbar;
    EditText mPhoneEditText;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    Button mNextButton;

    private CountDownTimer mCountDownTimer;
    /**
     * Filled by onNextStep, so the check callback passes exactly the values that were sent for
     * checking, even if the fields change meanwhile.
     */
    private String mPhone;
    private String mCode;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.retrieve_title);
        setPresenter(new RetrievePwdPresenter(this));
        // Built after the presenter and views are ready. onDestroy cancels it along with the
        // presenter's subscriptions.
        mCountDownTimer = LoginViews.countDown(mObtainVerifyCode);
    }

    void obtainVerifyCode() {
        String phone = LoginViews.text(mPhoneEditText, R.string.login_phone_hint);
        if (phone != null) {
            // Disabled before the request so it cannot be sent twice while waiting. The countdown
            // keeps it disabled on success, and the error callback enables it again.
            mObtainVerifyCode.setEnabled(false);
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void obtainVerifyCodeSuccessCallback() {
        mCountDownTimer.start();
    }

    @Override
    public void obtainVerifyCodeErrorCallback() {
        mObtainVerifyCode.setEnabled(true);
    }

    void onNextStep() {
        mPhone = LoginViews.text(mPhoneEditText, R.string.login_phone_hint);
        // The code is read only when a phone is present, so an empty phone gives a single toast
        // and no request.
        mCode = mPhone == null ? null : LoginViews.text(mVerifyCodeEditText, R.string.login_code_hint);
        if (mCode != null) {
            mPresenter.checkVerifyCode(mPhone, mCode);
        }
    }

    @Override
    public void checkVerifyCodeCallback() {
        startActivity(new Intent(this, ModifyLoginPasswordActivity.class)
                .putExtra(Constants.IntentKey.KEY_PHONE, mPhone)
                .putExtra(Constants.IntentKey.KEY_TYPE, "findPwd")
                .putExtra(Constants.IntentKey.KEY_STRING, mCode));
        // Finishing removes this screen, so Back from the new-password step does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
