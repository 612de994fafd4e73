/*
 * Either checks the old pattern before a new one can be drawn, or drops the stored pattern and
 * logs out.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * Asked before changing the pattern: whether the user still knows it (forgetting it logs out).
 */
public class LockPatternMofifyOptionFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_pattern_modify_option;
    }

    /** The old pattern first, then a new one. */
    void onClickRememberPwd() {
        LockPatternStatusFragment.draw(getContext(), R.string.settings_pattern_old, old -> {
            // Only the pattern's SHA-1 is stored, so the drawn pattern is hashed and compared; a
            // mismatch leaves the old pattern in place.
            if (UnLockView.sha1(old).equals(SharedPreferenceManager.instance().getPatternSha1())) {
                // The callback given to newPattern pops this option screen off the back stack.
                LockPatternStatusFragment.newPattern(getContext(), requireFragmentManager()::popBackStack);
            } else {
                ToastUtil.showShortToast(R.string.settings_pattern_wrong);
            }
        });
    }

    void onClickForgetUnLockPwd() {
        // The stored pattern is removed before the login data, so the next login starts without
        // one.
        SharedPreferenceManager.instance().removePatternSha1();
        LoginManager.clear();
        NavigationUtil.toLogin(requireActivity());
    }
}
