/*
 * Shows the kept account's avatar and nickname and checks each drawn pattern against the SHA-1
 * stored in SharedPreferenceManager. A match calls LoginActivity.unlockLogin. A miss lowers the
 * stored remaining count. When the count would reach zero, LoginManager.clearAll runs and the
 * password screen replaces this one.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** Unlocks the kept login with the stored pattern, within the remaining tries. */
public class UnLockPatternLoginFragment extends BaseFragment {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mNickname;
    PlaceHolderTextView mLoginErrorTips;
    UnLockView mPatternView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_pattern_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        mToolbar.setTitle(R.string.login_unlock_title);
        mAvatar.setImageURI(pre.getHeadImgUrl());
        mNickname.setText(pre.getNickname());
        mPatternView.setOnPatternListener(this::onPattern);
    }

    private void onPattern(List<Integer> cells) {
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        // The grid is cleared before the check, so it is empty for the next try whether or not the
        // pattern matched.
        mPatternView.clearPattern();
        if (UnLockView.sha1(cells).equals(pre.getPatternSha1())) {
            ((LoginActivity) getActivity()).unlockLogin();
            return;
        }
        // With 3 tries left, a miss stores 2 and shows 2. With 1 left, the miss gives 0, which is
        // not stored; the clear-and-switch branch runs instead.
        int remain = pre.getRemainUnlockCount() - 1;
        if (remain <= 0) {
            LoginManager.clearAll();
            ToastUtil.showShortToast(R.string.login_unlock_too_many);
            onSwitchLoginWayClick();
            return;
        }
        pre.setRemainUnlockCount(remain);
        mLoginErrorTips.setVisibility(View.VISIBLE);
        // The remaining count fills the placeholder in the tip text.
        mLoginErrorTips.setPlaceHolderText(remain);
    }

    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).showPwdLogin();
    }
}
