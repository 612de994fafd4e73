package com.evmetro.znj.mine.settings.lockpattern;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Asked before changing the pattern: whether the user still knows it (forgetting it logs out).
 */
public class LockPatternMofifyOptionFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_pattern_modify_option;
    }

    void onClickRememberPwd() {
        requireFragmentManager().popBackStack();
    }

    void onClickForgetUnLockPwd() {
        SharedPreferenceManager.instance().removePatternSha1();
        LoginManager.clear();
        NavigationUtil.toLogin(requireActivity());
    }
}
