package com.evmetro.znj.mine.help;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/** The help center. */
public class HelpCenterActivity extends BaseActivity<Object> {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    void back() {
        finish();
    }
}
