/*
 * Lists the user's saved visitors, supplying the adapter and the list request to
 * BaseRecyclerViewActiivty. Each onResume calls refresh, so additions and edits made in
 * VisitorAddOrEditActivity appear on return. A tap opens that screen with the tapped visitor, and
 * addVisitor opens it empty.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's visitors, read again each time the screen shows; a tap opens one for editing.
 */
public class VisitorListActivity extends BaseRecyclerViewActiivty<VisitorInfo> {

    ToolbarActionbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_visitor_title);
        // The tapped VisitorInfo travels whole as a Serializable extra, which puts the edit screen
        // in edit mode.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, VisitorAddOrEditActivity.class)
                        .putExtra(Constants.IntentKey.KEY_VISITOR_INFO, mAdapter.getItem(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this covers the first load as well as every return
        // from the edit screen.
        refresh();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_visitor_list);
    }

    @Override
    protected BaseQuickAdapter<VisitorInfo, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<VisitorInfo, BaseViewHolder>(R.layout.item_visitor) {
            @Override
            protected void convert(BaseViewHolder helper, VisitorInfo visitor) {
                // The self badge shows only for the entry whose isSelf is 1. Phone and ID pass
                // through Tool.getPhone and Tool.getNumber before display.
                helper.setText(R.id.item_visitor_name, visitor.getName())
                        .setText(R.id.item_visitor_phone, Tool.getPhone(visitor.getPhone()))
                        .setText(R.id.item_visitor_id_card, Tool.getNumber(visitor.getIdCard()))
                        .setVisible(R.id.item_visitor_self, visitor.isSelf());
            }
        };
    }

    @Override
    protected Observable<List<VisitorInfo>> requestList() {
        // The same service and action pair as the save request, with the action visitorList;
        // transformerJson turns the response into the list.
        return RetrofitManager.getInstance().getSettingsService()
                .getVisitors("gdmmVisitor", "visitorList")
                .map(RxUtil.transformerJson());
    }

    void addVisitor() {
        // With no extra, the edit screen opens in add mode.
        startActivity(new Intent(this, VisitorAddOrEditActivity.class));
    }
}
