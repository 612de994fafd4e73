/*
 * Shows a real-name check result from two intent flags. The passed flag picks the success or
 * failure panel, and the first flag picks which success panel shows and whether adding a bank card
 * is offered. The name, ID and date come from preferences, where RealNameAuthenticationActivity
 * stores them before opening this screen.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.bank.ui.AddBankCardActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Tool;

/**
 * The outcome of a real-name check: when passed, the checked name, ID number and date, and after a
 * first pass the way on to adding a bank card; when failed, retry and later.
 */
public class KindsOfAuthResultActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    View successParent;
    View successFirst;
    View success;
    TextView name;
    TextView identity;
    TextView date;
    AwesomeTextView addBank;
    View failedParent;
    TextView authFailedView;
    View authRetry;
    View authNextTime;
    View authBack;

    private boolean passed;
    private boolean first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_auth_result_title);
        // Exactly one of the two panels is visible; when the extras are absent, both flags are
        // false and the failure panel shows.
        successParent.setVisibility(passed ? View.VISIBLE : View.GONE);
        failedParent.setVisibility(passed ? View.GONE : View.VISIBLE);
        if (passed) {
            SharedPreferenceManager preferences = SharedPreferenceManager.instance();
            // With passed true and first false, the success panel shows, while successFirst and
            // addBank are hidden.
            successFirst.setVisibility(first ? View.VISIBLE : View.GONE);
            success.setVisibility(first ? View.GONE : View.VISIBLE);
            addBank.setVisibility(first ? View.VISIBLE : View.GONE);
            name.setText(preferences.getAuthName());
            identity.setText(Tool.getNumber(preferences.getAuthIdentityId()));
            date.setText(preferences.getAuthTime());
            addBank.setOnClickListener(v -> {
                // Finishing here makes Back from the card screen skip this result.
                startActivity(new Intent(this, AddBankCardActivity.class));
                finish();
            });
        }
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        // The flags are read into fields so that onCreate can choose its panels from them.
        passed = intent.getBooleanExtra(Constants.IntentKey.KEY_AUTHENTICATION_RESULT, false);
        first = intent.getBooleanExtra(Constants.IntentKey.KEY_FIRST_AUTHENTICATION_SUCCESS, false);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_kinds_of_auth_result);
    }

    void authRetry() {
        // Replaces this screen with a fresh check, so Back does not return to the failed result.
        startActivity(new Intent(this, RealNameAuthenticationActivity.class));
        finish();
    }

    void authNextTime() {
        finish();
    }
}
