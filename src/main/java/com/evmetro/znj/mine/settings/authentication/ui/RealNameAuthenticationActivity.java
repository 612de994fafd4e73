/*
 * Sends the typed name and ID number as a real-name check and handles the reply. A pass is stored
 * in preferences and handed on to KindsOfAuthResultActivity. Three known failure codes swap the
 * input box for a retry box showing a preset reason, and any other error goes to the observer's
 * default handling.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.SettingsBaseActivity;
import com.evmetro.znj.mine.settings.authentication.AuthResult;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/**
 * Checks the real name by name and ID number: a check turned down shows its reason with retry and
 * give up; a passed one is kept and shown on the result screen.
 */
public class RealNameAuthenticationActivity extends SettingsBaseActivity {

    ToolbarActionbar mToolbar;
    EditText name;
    EditText identityId;
    KeyboardView mKeyboardView;
    View retryBox;
    View normalBox;
    TextView errorText;
    AwesomeTextView doAuth;
    AwesomeTextView authRetry;
    AwesomeTextView authBack;
    AwesomeTextView authGiveUp;
    /**
     * These are the reasons shown for failure codes 11001, 11002 and 11003, in that order.
     */
    String error11001;
    String error11002;
    String error11003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_real_name_title);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_real_name_authentication);
    }

    void doAuthentication() {
        String nameStr = name.getText().toString().trim();
        // Uppercasing makes a lowercase letter in the ID match the same number typed in capitals.
        String idStr = identityId.getText().toString().trim().toUpperCase();
        // Both inputs are checked before any request: an empty name, or an ID of 17 or 19
        // characters, only shows a toast.
        if (nameStr.isEmpty() || idStr.length() != 18) {
            ToastUtil.showShortToast(R.string.settings_auth_input_id);
            return;
        }
        request(service().realNameAuth("gdmmRealName", "auth", nameStr, idStr),
                new SimpleDisposableObserver<AuthResult>(this) {
                    @Override
                    public void onNext(AuthResult result) {
                        onAuthSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException error = ExceptionEngine.handleException(e);
                        // Code 11002 gives error11002; a code outside the three leaves reason
                        // null.
                        String reason = error.getCode() == 11001 ? error11001
                                : error.getCode() == 11002 ? error11002
                                : error.getCode() == 11003 ? error11003 : null;
                        if (reason == null) {
                            // Unknown failures keep the default error handling, and the input box
                            // stays shown.
                            super.onError(e);
                        } else {
                            errorText.setText(reason);
                            normalBox.setVisibility(View.GONE);
                            retryBox.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void onAuthSuccess(AuthResult result) {
        // These are stored before the result screen starts, because that screen and
        // AddBankCardActivity read the name, ID and time back from preferences.
        SharedPreferenceManager.instance().setAuthInfo(result.getName(), result.getIdentityId(), result.getAuthTime());
        startActivity(new Intent(this, KindsOfAuthResultActivity.class)
                .putExtra(Constants.IntentKey.KEY_AUTHENTICATION_RESULT, true)
                .putExtra(Constants.IntentKey.KEY_FIRST_AUTHENTICATION_SUCCESS, result.isFirst()));
        // Finishing drops this form from the back stack after a pass.
        finish();
    }

    void retry() {
        // Brings the form back with its typed values still in place, ready to send again.
        retryBox.setVisibility(View.GONE);
        normalBox.setVisibility(View.VISIBLE);
    }

    void giveUp() {
        finish();
    }
}
