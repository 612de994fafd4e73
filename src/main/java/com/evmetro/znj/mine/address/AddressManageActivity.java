/*
 * Lists the user's addresses with name and phone as the title, and region and detail below,
 * prefixed with a default label when isDefault is "1". The list reloads on every onResume, so
 * returning from AddressAddOrEditActivity shows the saved change. A tap passes the row's JSON text
 * to that activity, and toAdd opens it empty.
 */
package com.evmetro.znj.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.Constants;

import static com.evmetro.znj.mine.MineService.str;

/** The user's addresses; one is edited by choosing it, and a new one added from the button. */
public class AddressManageActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;

    /**
     * The lambdas run only when a row is bound, so getString is called once the activity is
     * attached, not at field initialization.
     */
    private final RowAdapter mAdapter = new RowAdapter(
            row -> str(row, "name") + "  " + str(row, "phone"),
            row -> ("1".equals(str(row, "isDefault")) ? getString(R.string.mine_address_default) : "") + str(row, "region") + " " + str(row, "detail"));

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address_manage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.mine_address);
        // The adapter is placed on the refreshable RecyclerView inside the pull-to-refresh
        // wrapper.
        RecyclerView list = mPullToRefreshRecyclerView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, AddressAddOrEditActivity.class)
                .putExtra(Constants.IntentKey.KEY_ADDRESS_ITEM, mAdapter.getItem(position).toString())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MineService.run(this, MineService.list("gdmmAddress", "list"), rows -> mAdapter.setNewData(MineService.rows(rows)));
    }

    void toAdd() {
        startActivity(new Intent(this, AddressAddOrEditActivity.class));
    }
}
