/*
 * Lets the user set a new login password after a verification code has been checked. The phone
 * number, the code and the code type arrive in the intent, and the type decides which of two
 * containers shows. Submitting sends the phone, the code and the new password to the
 * reset-password request, and the screen closes on success.
 */
package com.evmetro.znj.mine.settings.paypwd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginViews;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/** The new login password after a checked code (KEY_PHONE, KEY_STRING). */
public class ModifyLoginPasswordActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    EditText mPasswordEditText;
    View mSettingPwdContainer;
    View mModifyPwdContainer;
    TextView mPhoneTextView;
    AwesomeTextView mUpdatePasswordButton;

    private String mPhone;
    private String mCode;
    private String mType;

    @Override
    protected void parserIntent() {
        mPhone = getIntent().getStringExtra(Constants.IntentKey.KEY_PHONE);
        // KEY_STRING carries the checked verification code, which is sent back together with the
        // new password.
        mCode = getIntent().getStringExtra(Constants.IntentKey.KEY_STRING);
        mType = getIntent().getStringExtra(Constants.IntentKey.KEY_TYPE);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_modify_login_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.update_pwd_title);
        // Only SET_PWD shows the setting container; any other type, including a missing one
        // (null), shows the modify container.
        boolean setting = Constants.VCodeType.SET_PWD.equals(mType);
        mSettingPwdContainer.setVisibility(setting ? View.VISIBLE : View.GONE);
        mModifyPwdContainer.setVisibility(setting ? View.GONE : View.VISIBLE);
        mPhoneTextView.setText(Tool.getPhone(mPhone));
    }

    void updatePassword() {
        String password = LoginViews.password(mPasswordEditText);
        // A null from LoginViews.password means no request is sent.
        if (password != null) {
            // The response passes through transformerBaseJson. On success the callback shows a
            // toast and finishes, returning to the previous screen.
            MineService.run(this, RetrofitManager.getInstance().getApiService().resetPassword(mPhone, mCode, password)
                    .map(RxUtil.transformerBaseJson()), result -> {
                        ToastUtil.showShortToast(R.string.update_pwd_success);
                        finish();
                    });
        }
    }

    /**
     * The icon view is passed on so that LoginViews can update it along with the field's
     * visibility.
     */
    void togglePasswordVisibleState(ImageView view) {
        LoginViews.togglePassword(mPasswordEditText, view);
    }
}
