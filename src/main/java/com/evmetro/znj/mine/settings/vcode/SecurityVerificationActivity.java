/*
 * Shows the phone number a verification code goes to, lets the user request a code and submit it,
 * and passes both steps to a VerifyCodePresenter. parserIntent reads the phone, code type,
 * modify-password flag and target class from the launching intent. onCreate sets the title, builds
 * the countdown and presenter, and then wires the input watcher. Taps on the two buttons reach
 * getCode and onSubmitRequest. The presenter answers through onSendVerifyCodeCallback, which
 * starts the countdown, and through onCheckVerfiyCodeSuccess, which returns or forwards the code.
 * onDestroy stops the timer and unsubscribes the presenter.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

/**
 * Checks a code sent to phoneStr. On success it either returns the code to the caller (for
 * UNREGISTER) or forwards the incoming intent to targetClassName.
 */
public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter> implements VerifyCodeContract.View {
    /**
     * Filled from intent extras in parserIntent, and read later by getCode, onSubmitRequest and
     * the success callback.
     */
    private String phoneStr;
    private String vCodeType;
    /**
     * Selects the modify-password branch in both getCode and onSubmitRequest.
     */
    private boolean isFromModifyPwd;
    private String targetClassName;

    /**
     * Package-private so the generated binding class in this package can assign these views.
     */
    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;
    EditText mCodeEditText;
    AwesomeTextView mGetCodeButton;
    AwesomeTextView mSecurityButton;

    private VerifyCodePresenter mPresenter;
    /**
     * Holds the trimmed code text, and is reread when the check succeeds.
     */
    private String vCode;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mToolbar must already be non-null here, so the view bindings have to be in place once
        // super.onCreate returns.
        mToolbar.setTitle(R.string.settings_security_check);

        init();
        initView();
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        phoneStr = intent.getStringExtra(Constants.IntentKey.KEY_PHONE);
        vCodeType = intent.getStringExtra(Constants.IntentKey.KEY_TYPE);
        // Defaults to false when the extra is absent, which sends requests down the plain
        // branches.
        isFromModifyPwd = intent.getBooleanExtra(Constants.IntentKey.KEY_BOOLEAN, false);
        targetClassName = intent.getStringExtra(Constants.IntentKey.KEY_STRING);
    }

    private void init() {
        // The button stays disabled from onStart until onFinish, so no second request can be made
        // while the count runs, and each tick writes the remaining seconds into its label.
        mCountDownTimer = new CountDownTimer(60) {
            @Override
            protected void onStart() {
                mGetCodeButton.setEnabled(false);
            }

            @Override
            public void onTick(long seconds) {
                mGetCodeButton.setText(Util.getString(R.string.register_reobtain_verification_code, seconds));
            }

            @Override
            protected void onFinish() {
                mGetCodeButton.setText(R.string.register_obtain_verification_code);
                mGetCodeButton.setEnabled(true);
            }
        };

        // The presenter gets this activity as its view, which is how the callbacks below are
        // reached.
        mPresenter = new VerifyCodePresenter(this);
    }

    private void initView() {
        mPhoneTextView.setText(Tool.getPhone(phoneStr));
        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onEditTextInput(List<EditText> editTextList) {

            }

            @Override
            public void onTextChanged(List<EditText> editTextList, boolean hasInput) {
                // The submit button needs at least a 4-character code
                if (hasInput) {
                    // With "123" the button stays disabled, and with "1234" it is enabled. The
                    // length counted here is untrimmed, while onSubmitRequest trims, so spaces
                    // count toward the four.
                    mSecurityButton.setEnabled(!(mCodeEditText.getText().toString().length() < 4));
                } else {
                    mSecurityButton.setEnabled(false);
                }
            }
        }, mCodeEditText);
    }

    /**
     * In the modify-password flow Constants.APP_TYPE is sent as an extra argument with the
     * request.
     */
    void getCode() {
        if (isFromModifyPwd) {
            mPresenter.obtainVerifyCode(phoneStr, vCodeType, Constants.APP_TYPE);
        } else {
            mPresenter.obtainVerifyCode(phoneStr, vCodeType);
        }
    }

    public void onSubmitRequest() {
        vCode = mCodeEditText.getText().toString().trim();
        // The modify-password check comes first, so it wins even when the code type is UNREGISTER.
        if (isFromModifyPwd) {
            mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
        } else if (vCodeType.equals(Constants.VCodeType.UNREGISTER)) {
            mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode, Constants.VCodeType.UNREGISTER);
        } else {
            mPresenter.checkVerifyCode(phoneStr, vCode);
        }
    }

    @Override
    public void onCheckVerfiyCodeSuccess() {
        // Reads the field again at success time rather than reusing the value that was submitted.
        vCode = mCodeEditText.getText().toString().trim();
        if (Constants.VCodeType.UNREGISTER.equalsIgnoreCase(vCodeType)) {
            Intent intent = new Intent();
            // The code goes back under KEY_STRING, the same key that carries
            // targetClassName on the way in.
            intent.putExtra(Constants.IntentKey.KEY_STRING, vCode);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else {
            try {
                // The incoming intent is reused, so its extras reach the target. Its
                // KEY_STRING value becomes vCode. If the class isn't found, this screen
                // stays open and only a stack trace is printed.
                Class<?> cls = Class.forName(targetClassName);
                getIntent().setClass(this, cls);
                getIntent().putExtra(Constants.IntentKey.KEY_STRING, vCode);
                startActivity(getIntent());
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSendVerifyCodeCallback() {
        // The countdown starts only once the presenter reports that the code was sent, not when
        // the button is tapped.
        mCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // No result is set, so a caller waiting for a result gets RESULT_CANCELED.
        finish();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_security_verification);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps later ticks from touching the button after the screen is
        // gone. The presenter is unsubscribed before the base teardown runs.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
