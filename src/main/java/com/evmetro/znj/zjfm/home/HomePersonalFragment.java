package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;

/** The radio home's own page: the user and the count of unread messages. */
public class HomePersonalFragment extends BaseFragment {

    TextView mTvUserLevel;
    TextView userName;
    SimpleDraweeView iv_head;
    TextView tv_num;
    View v_real_head_bg;

    private static final int MSG_ALL = 0;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zj_home_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        tv_num.setVisibility(View.GONE);
        if (!ZjBridge.instance().isLogin()) {
            userName.setText(R.string.zjfm_click_login);
            return;
        }
        ZjUi.<UserInfo>on(mDisposables, LoginManager.getUserInfo(), user -> {
            userName.setText(user.getNickName());
            iv_head.setImageURI(user.getHeadImg());
        });
        ZjUi.<ZjMsgUnread>load(mDisposables, ZjUi.api().getUnReadCount(MSG_ALL), unread -> {
            tv_num.setText(String.valueOf(unread.getNum()));
            tv_num.setVisibility(unread.getNum() > 0 ? View.VISIBLE : View.GONE);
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
