package com.evmetro.znj.mine.settings.lockpattern;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.ToastUtil;

/**
 * Whether the pattern lock is on (as LoginActivity reads it): the toggle closes it, and while it is
 * on the modify entry opens the modify options in this fragment's place.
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

    private boolean isLockOn() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        return preferences.getNeedValifyLockPattern() && !TextUtils.isEmpty(preferences.getPatternSha1());
    }

    private void showState() {
        boolean on = isLockOn();
        mToggleButton.setImageResource(on ? R.drawable.settings_toggle_on : R.drawable.settings_toggle_off);
        mModifyButton.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    void onCloseLockPattern() {
        if (isLockOn()) {
            SharedPreferenceManager.instance().setNeedValifyLockPattern(false);
            SharedPreferenceManager.instance().removePatternSha1();
            showState();
            ToastUtil.showShortToast(R.string.settings_pattern_closed);
        }
    }

    void onModifyPatternClick() {
        requireFragmentManager().beginTransaction()
                .replace(getId(), new LockPatternMofifyOptionFragment())
                .addToBackStack(null)
                .commit();
    }
}
