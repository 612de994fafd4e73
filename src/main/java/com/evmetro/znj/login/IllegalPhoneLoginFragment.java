/*
 * LoginActivity shows this screen when a password login is answered with CODE_NEED_VERIFY_PHONE.
 * Its arguments carry the phone and password from that login, and it asks for an SMS code. The
 * presenter's answer to obtainVerifyCode with type "login" comes back through
 * sendVerifyCodeSuccess, which starts the resend countdown. The complete button sends the phone,
 * the kept password and the code together through submitLoginRequest2. LoginActivity attaches the
 * presenter with setIllegalPhoneView before showing the fragment.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;

/** The password login the server wants confirmed with a code. */
public class IllegalPhoneLoginFragment extends BaseFragment implements LoginContract.IllegalPhoneView {

    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mCompleteButton;

    private LoginContract.Presenter mPresenter;
    private CountDownTimer mCountDownTimer;
    private String mPhone;

    /**
     * The credentials go into the arguments Bundle rather than fields, so the system restores them
     * if it recreates the fragment.
     */
    static IllegalPhoneLoginFragment newInstance(String phone, String password) {
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_PHONE, phone);
        args.putString(Constants.IntentKey.KEY_LAST_PASSWORD, password);
        IllegalPhoneLoginFragment fragment = new IllegalPhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_illegal_phone_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPhone = getArguments().getString(Constants.IntentKey.KEY_PHONE);
        mToolbar.setTitle(R.string.login_confirm_title);
        mPhoneTextView.setText(Tool.getPhone(mPhone));
        // The timer is built only once the views exist, because it drives mObtainVerifyCode.
        // onDestroyView cancels it.
        mCountDownTimer = LoginViews.countDown(mObtainVerifyCode);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void onObtainVCodeClick() {
        mPresenter.obtainVerifyCode(mPhone, "login");
    }

    @Override
    public void sendVerifyCodeSuccess() {
        // The countdown starts only on the server's confirmation, so a failed send leaves the
        // button enabled for another try.
        mCountDownTimer.start();
    }

    void onCompleteClick() {
        // Null means the field was empty and a toast has already asked for the code, so no request
        // goes out.
        String code = LoginViews.text(mVerifyCodeEditText, R.string.login_code_hint);
        if (code != null) {
            mPresenter.submitLoginRequest2(mPhone, getArguments().getString(Constants.IntentKey.KEY_LAST_PASSWORD), code);
        }
    }

    @Override
    public void onDestroyView() {
        mCountDownTimer.cancel();
        super.onDestroyView();
    }
}
