/*
 * Turns fingerprint login on or off through a flag in SharedPreferenceManager, and the toggle
 * image is drawn from that flag. Turning it off needs no check. Turning it on first checks the
 * device's fingerprint support and enrolled prints, and sets the flag only in the callback given
 * to the check layout.
 */
package com.evmetro.znj.mine.settings.fingerprint;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/**
 * Fingerprint login on or off; turning it on needs a fingerprint matched in the check over this
 * screen.
 */
public class FingerPrintPasswordActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    ImageView mToggleButton;

    private FingerprintValifyLayout mValifyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_fingerprint_title);
        mValifyLayout = findViewById(R.id.fingerprint_valify_layout);
        // Draws the toggle from the stored flag as the screen opens.
        showToggle();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_finger_print_password);
    }

    private void showToggle() {
        mToggleButton.setImageResource(SharedPreferenceManager.instance().getHasSetFingerprintPwd()
                ? R.drawable.settings_toggle_on : R.drawable.settings_toggle_off);
    }

    void onToggleClick() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        if (preferences.getHasSetFingerprintPwd()) {
            preferences.setHasSetFingerprintPwd(false);
            showToggle();
            ToastUtil.showShortToast(R.string.settings_fingerprint_closed);
            return;
        }
        FingerprintManager manager = FingerprintValifyLayout.getFingerprintManager(this);
        // No manager or no sensor counts as unsupported; only a device with a sensor is asked
        // about enrolled prints.
        if (manager == null || !manager.isHardwareDetected()) {
            ToastUtil.showShortToast(R.string.settings_fingerprint_unsupported);
        } else if (!manager.hasEnrolledFingerprints()) {
            ToastUtil.showShortToast(R.string.settings_fingerprint_none_enrolled);
        } else {
            // The flag and image change only inside this callback, so the toggle stays off until
            // the check calls it.
            mValifyLayout.show(() -> {
                preferences.setHasSetFingerprintPwd(true);
                showToggle();
                ToastUtil.showShortToast(R.string.settings_fingerprint_opened);
            });
        }
    }

    void toFingerPrintAgreement() {
        // Opens the agreement address with whatever app handles a view intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Agreement.FINGER_PRINT_AGREEMENT)));
    }

    @Override
    protected void onDestroy() {
        // Hides the check layout before the activity goes.
        mValifyLayout.hide();
        super.onDestroy();
    }
}
