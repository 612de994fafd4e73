/*
 * Registration form in the login flow, driven through RegisterContract. The RegisterPresenter
 * built in onViewCreated is kept only through setPresenter, the sole writer of mPresenter, and
 * every presenter call relies on it. An 11-character referrer phone typed into the focused field
 * asks who the inviter is. Obtaining a code and registering first check the inputs through
 * LoginViews, and registering also needs the protocol box ticked. On success the host
 * LoginActivity shows its login success. The countdown and the presenter are stopped with the
 * view.
 */
package com.evmetro.znj.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginViews;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

/** Register; the new account is logged in. */
public class RegisterFragment extends BaseFragment implements RegisterContract.View {

    EditText mRegisterPhone;
    EditText mVerifyCode;
    ClearEditText mPassword;
    ClearEditText mReferrerPhone;
    ScrollView mScrollView;
    ImageView mShowOrHidePwd;
    AwesomeTextView mObatinVerifyCode;
    ImageView mCheckbox;
    Button mRegisterButton;

    private RegisterContract.Presenter mPresenter;
    /**
     * Made by LoginViews for the code button. execCountDown starts it once the presenter asks, and
     * onDestroyView cancels it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instance is not stored here; mPresenter is only set by setPresenter.
        new RegisterPresenter(this);
        mCountDownTimer = LoginViews.countDown(mObatinVerifyCode);
        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onEditTextInput(List<EditText> editTextList) {
                String inviter = mReferrerPhone.getText().toString();
                // The lookup fires each time the watcher reports input while the field has focus
                // and holds exactly 11 characters, for example when the 11th digit is typed. The
                // text is not trimmed here.
                if (mReferrerPhone.hasFocus() && inviter.length() == 11) {
                    mPresenter.queryInviter(inviter);
                }
            }

            @Override
            public void onTextChanged(List<EditText> editTextList, boolean hasInput) {
            }
        }, mReferrerPhone);
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void onShowOrHidePwd() {
        LoginViews.togglePassword(mPassword, mShowOrHidePwd);
    }

    void onObtainVerifyCode() {
        // Goes on only when LoginViews.text gives a non-null phone.
        String phone = LoginViews.text(mRegisterPhone, R.string.login_phone_hint);
        if (phone != null) {
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void execCountDown() {
        mCountDownTimer.start();
    }

    @Override
    public void showInviter(InviteInfo inviteInfo) {
        // A uid of 0 or below means no inviter, so the field and toast are left alone.
        if (inviteInfo.getInviterUid() <= 0) {
            return;
        }
        if (!inviteInfo.getInviterPhone().equals(mReferrerPhone.getText().toString())) {
            mReferrerPhone.setText(inviteInfo.getInviterPhone());
        }
        // The toast names the inviter through the register_inviter format.
        ToastUtil.showShortToast(Util.getString(R.string.register_inviter, inviteInfo.getInviterName()));
    }

    void onCheckBoxClick() {
        // The selected state is the agreement flag that onRegisterClick checks; the drawable only
        // mirrors it.
        mCheckbox.setSelected(!mCheckbox.isSelected());
        mCheckbox.setImageResource(mCheckbox.isSelected() ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
    }

    void onRegisterClick() {
        // Each check runs only when the one before gave non-null, so it stops at the first failing
        // field: phone, then code, then password.
        String phone = LoginViews.text(mRegisterPhone, R.string.login_phone_hint);
        String code = phone == null ? null : LoginViews.text(mVerifyCode, R.string.login_code_hint);
        String password = code == null ? null : LoginViews.password(mPassword);
        if (password == null) {
            return;
        }
        if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast(R.string.register_agree_protocol);
        } else {
            // The trimmed referrer decides the type: empty sends 0, anything else sends 1 with
            // that number.
            String inviter = mReferrerPhone.getText().toString().trim();
            mPresenter.register(phone, code, TextUtils.isEmpty(inviter) ? 0 : 1, inviter, password);
        }
    }

    /**
     * The host must be a LoginActivity, or the cast fails.
     */
    @Override
    public void registerSuccess() {
        ((LoginActivity) getActivity()).showLoginSuccess();
    }

    void onClickRegisterProtocol() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Agreement.USER_AGREEMENT)));
    }

    void onRootLayoutClick() {
        // A tap outside the fields hides the keyboard.
        LoginViews.hideKeyboard(mScrollView);
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer and unsubscribes before the views go, so no tick reaches the removed
        // button.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
