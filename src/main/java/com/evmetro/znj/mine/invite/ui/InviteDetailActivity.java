/*
 * Lists the users the current user invited, shows their total count and an empty view when there
 * are none, and leads to the invitation link page. The rows come from the invitation list call.
 * The count and the empty view are both derived from the adapter after the rows are set.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.Tool;

import static com.evmetro.znj.mine.MineService.str;

/** The users the user invited, their number, and the way to the invitation link. */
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
        // Each row shows the invitee's phone as formatted by Tool.getPhone, with the nickname
        // below it.
        RowAdapter adapter = new RowAdapter(row -> Tool.getPhone(str(row, "phone")), row -> str(row, "nickName"));
        ptrfreshRecyclerView.getRefreshableView().setAdapter(adapter);
        MineService.run(this, MineService.invoke("gdmmInvitation", "list"), answer -> {
            adapter.setNewData(MineService.rows(answer));
            // The total is the number of rows just set, not a separate server figure; for example
            // three rows show a total of 3.
            mTotalNums.setText(getString(R.string.mine_invite_total, adapter.getItemCount()));
            // The empty view appears only when the answer has no rows.
            mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    void jumpLink() {
        startActivity(new Intent(this, CopyLinkActivity.class));
    }
}
