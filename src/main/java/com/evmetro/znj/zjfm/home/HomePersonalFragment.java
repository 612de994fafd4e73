package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;

/** The radio home's own page: the user, or logging in. */
public class HomePersonalFragment extends BaseFragment {

    TextView mTvUserLevel;
    TextView userName;
    SimpleDraweeView iv_head;
    TextView tv_num;
    View v_real_head_bg;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zj_home_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!ZjBridge.instance().isLogin()) {
            userName.setText(R.string.zjfm_click_login);
            return;
        }
        ZjUi.<UserInfo>on(mDisposables, LoginManager.getUserInfo(), user -> {
            userName.setText(user.getNickName());
            iv_head.setImageURI(user.getHeadImg());
        });
    }

    /** The project has no screens for these entries: only the login check. */
    public void onViewClicked(View view) {
        ZjUi.checkLogin(getActivity());
    }

    @Override
    public void onPause() {
        mDisposables.clear();
        super.onPause();
    }
}
