package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/** The user's invitations, and the way to the invitation link. */
public class InviteDetailActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView ptrfreshRecyclerView;
    TextView mTotalNums;
    View mEmptyView;
    TextView emptyText;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_invite_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.mine_invite);
    }

    void jumpLink() {
        startActivity(new Intent(this, CopyLinkActivity.class));
    }
}
