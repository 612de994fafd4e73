/*
 * Shows the kept account's avatar and the phone formatted by Tool.getPhone, both read from
 * SharedPreferenceManager. When the user taps to authenticate, it asks the system fingerprint
 * service to check a finger. A match hands control to LoginActivity.unlockLogin, which reuses the
 * stored session. Failures and errors only show a tip in mLoginErrorTips. Each attempt gets its
 * own CancellationSignal, kept in a field so onDestroyView can stop a scan still running when the
 * view goes away.
 */
package com.evmetro.znj.login;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Unlocks the kept login with a fingerprint (Android's FingerprintManager).
 */
public class FingerprintLoginFragment extends BaseFragment {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;

    /**
     * A new signal is made on each authenticate call. It stays null until the first tap, which is
     * why onDestroyView checks it before cancelling.
     */
    private CancellationSignal mCancellation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fingerprint_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        mToolbar.setTitle(R.string.login_unlock_title);
        mAvatar.setImageURI(pre.getHeadImgUrl());
        mPhone.setText(Tool.getPhone(pre.getPhone()));
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    void onClickFingerprintAuth() {
        FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
        // Fails early with a single tip when the service is absent, no sensor is detected or no
        // finger is enrolled. authenticate is reached only when all three checks pass.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            showTips(getString(R.string.login_fingerprint_unavailable));
            return;
        }
        mCancellation = new CancellationSignal();
        // The crypto object is null, so a success only means an enrolled finger matched; no key is
        // unlocked by it.
        manager.authenticate(null, mCancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                ((LoginActivity) getActivity()).unlockLogin();
            }

            // Called for a finger that did not match. The scan keeps running, so the user can
            // simply try again.
            @Override
            public void onAuthenticationFailed() {
                showTips(getString(R.string.login_fingerprint_failed));
            }

            // An error ends the scan, and the system's own message is shown as given.
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                showTips(errString);
            }
        }, null);
    }

    private void showTips(CharSequence tips) {
        mLoginErrorTips.setVisibility(View.VISIBLE);
        mLoginErrorTips.setText(tips);
    }

    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).showPwdLogin();
    }

    @Override
    public void onDestroyView() {
        // Stops a scan left running so its callbacks no longer come in for a view that is gone.
        if (mCancellation != null) {
            mCancellation.cancel();
        }
        super.onDestroyView();
    }
}
