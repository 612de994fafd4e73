/*
 * A full-screen overlay that asks for a fingerprint through FingerprintManager and offers a way
 * out to the login screen. show fills the phone number and avatar from SharedPreferenceManager,
 * makes the overlay visible and starts a scan at once; a match hides the overlay and calls the
 * listener. mCancellationSignal ties the calls together: it is non-null only while a scan runs.
 * Because onClickValifyFingerprint always cancels the old one first, a new scan never runs
 * alongside an old one.
 */
package com.evmetro.znj.mine.settings.widget;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/**
 * Full-screen check of the user's fingerprint with Android's FingerprintManager, or by login
 * instead; {@link #show} starts it and tells the listener when a fingerprint matched.
 */
public class FingerprintValifyLayout extends FrameLayout {

    public interface OnValifyListener {
        void onValified();
    }

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    LinearLayout mDialogLayout;
    TextImageView mFingerprintTextView;
    TextView mSwithValifyWay;
    FrameLayout mDialogContainer;

    private OnValifyListener mListener;
    private CancellationSignal mCancellationSignal;

    public FingerprintValifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The device's fingerprint service, or null before Android 6 or without one. */
    public static FingerprintManager getFingerprintManager(Context context) {
        // FingerprintManager exists only from API 23 (M), so older devices get null and no scan
        // starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound here, after inflation, because show and every handler touch them.
        ButterKnife.bind(this);
        mToolbar.setTitle(R.string.settings_fingerprint_valify_title);
        mToolbar.setNavigationOnClickListener(v -> hide());
    }

    public void show(OnValifyListener listener) {
        mListener = listener;
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        mPhone.setText(Tool.getPhone(preferences.getPhone()));
        if (!TextUtils.isEmpty(preferences.getHeadImgUrl())) {
            mAvatar.setImageURI(preferences.getHeadImgUrl());
        }
        // Clears any tip left from an earlier attempt.
        mLoginErrorTips.setVisibility(INVISIBLE);
        setVisibility(VISIBLE);
        // The scan starts immediately; with no fingerprint service the overlay still shows, but no
        // dialog or scan starts.
        onClickValifyFingerprint();
    }

    public void hide() {
        // A running scan is cancelled before hiding, so the sensor stops listening once the
        // overlay is gone.
        stopListening();
        mDialogContainer.setVisibility(GONE);
        setVisibility(GONE);
    }

    void onClickValifyFingerprint() {
        FingerprintManager manager = getFingerprintManager(getContext());
        if (manager == null) {
            return;
        }
        // Any earlier scan is cancelled first; its CANCELED error is ignored below, so restarting
        // shows no tip.
        stopListening();
        mDialogContainer.setVisibility(VISIBLE);
        mCancellationSignal = new CancellationSignal();
        // Passes no crypto object, flags 0 and a null handler.
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The scan is already over, so the signal is dropped before hide, which then has
                // nothing to cancel.
                mCancellationSignal = null;
                hide();
                if (mListener != null) {
                    mListener.onValified();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match only shows a tip; the scan keeps running for
                // another try.
                showTips(getContext().getString(R.string.settings_fingerprint_not_match));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Also called after our own cancel, which needs no tip.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    // Any other error, such as too many attempts, ends the scan. The dialog then
                    // closes and the system's message shows as the tip.
                    mCancellationSignal = null;
                    mDialogContainer.setVisibility(GONE);
                    showTips(String.valueOf(errString));
                }
            }
        }, null);
    }

    private void showTips(String tips) {
        mLoginErrorTips.setPlaceHolderText(tips);
        mLoginErrorTips.setVisibility(VISIBLE);
    }

    /**
     * Does nothing when no scan is running, so every caller may call it unconditionally.
     */
    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    /**
     * The cast requires an Activity context. hide runs first so the scan stops before login opens.
     */
    void switchValifyWay() {
        hide();
        NavigationUtil.toLogin((Activity) getContext());
    }

    /** Takes the taps around the dialog, so they reach nothing beneath it. */
    void onClickDialogContainer() {
    }

    /**
     * Closes the dialog but keeps the overlay, so the user can still retry with
     * onClickValifyFingerprint or switch to login.
     */
    void onCancel() {
        stopListening();
        mDialogContainer.setVisibility(GONE);
    }
}
