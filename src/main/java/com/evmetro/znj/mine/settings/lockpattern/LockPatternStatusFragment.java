/*
 * Shows and changes whether the pattern lock is on, which needs both the verify flag and a stored
 * pattern hash in SharedPreferenceManager. The toggle handler either turns the lock off by
 * clearing both, or runs the two-dialog flow in newPattern, which stores the pattern's hash and
 * sets the flag before showState redraws the toggle. draw and newPattern are static and need only
 * a Context, not this fragment.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.ToastUtil;

/**
 * Whether the pattern lock is on (as LoginActivity reads it): the toggle closes it or sets a new
 * pattern, and while it is on the modify entry opens the modify options in this fragment's place.
 */
public class LockPatternStatusFragment extends BaseFragment {

    ImageView mToggleButton;
    TextImageView mModifyButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_pattern_status;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showState();
    }

    /**
     * The lock counts as on only when the flag is set and a hash is stored, so a flag left true
     * with an empty hash reads as off.
     */
    private boolean isLockOn() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        return preferences.getNeedValifyLockPattern() && !TextUtils.isEmpty(preferences.getPatternSha1());
    }

    /**
     * The modify entry is hidden while the lock is off, since there is then no pattern to change.
     */
    private void showState() {
        boolean on = isLockOn();
        mToggleButton.setImageResource(on ? R.drawable.settings_toggle_on : R.drawable.settings_toggle_off);
        mModifyButton.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * When the lock is on, this clears the flag and the hash and shows a toast. When it is off, it
     * starts newPattern, and showState runs only after a matching pair is stored, so dismissing a
     * dialog leaves the toggle off.
     */
    void onCloseLockPattern() {
        if (isLockOn()) {
            SharedPreferenceManager.instance().setNeedValifyLockPattern(false);
            SharedPreferenceManager.instance().removePatternSha1();
            showState();
            ToastUtil.showShortToast(R.string.settings_pattern_closed);
        } else {
            newPattern(getContext(), this::showState);
        }
    }

    /** A pattern drawn in a dialog titled title goes to then. */
    static void draw(Context context, int title, UnLockView.OnPatternListener then) {
        UnLockView view = new UnLockView(context, null);
        view.setId(R.id.unlock_login_pattern_view);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(view).show();
        // The dialog is dismissed before the callback runs, so then can open the next dialog
        // without the two stacking.
        view.setOnPatternListener(cells -> {
            dialog.dismiss();
            then.onPatternComplete(cells);
        });
    }

    /** A new pattern drawn twice alike is stored and the lock is on; then done runs. */
    static void newPattern(Context context, Runnable done) {
        // The first pattern is captured in the closure and compared with the second one when that
        // draw completes.
        draw(context, R.string.settings_pattern_new, first -> draw(context, R.string.settings_pattern_again, second -> {
            // A mismatch starts over from the first draw, with no limit on retries, and done runs
            // only after a match.
            if (!first.equals(second)) {
                ToastUtil.showShortToast(R.string.settings_pattern_differ);
                newPattern(context, done);
                return;
            }
            // Only the hash of the pattern is stored. Hash and flag are both set before done runs,
            // so showState in done reads the lock as on.
            SharedPreferenceManager.instance().setPatternSha1(UnLockView.sha1(first));
            SharedPreferenceManager.instance().setNeedValifyLockPattern(true);
            done.run();
        }));
    }

    void onModifyPatternClick() {
        // The modify options replace this fragment in its own container and the change goes on the
        // back stack, so Back returns here and onViewCreated redraws the state.
        requireFragmentManager().beginTransaction()
                .replace(getId(), new LockPatternMofifyOptionFragment())
                .addToBackStack(null)
                .commit();
    }
}
