/*
 * Lists the user's account groups. Tapping one returns its id and name to the caller as RESULT_OK
 * and closes the screen. Adding a group asks for a name with askText, sends a waterGroup invoke
 * with it, and then refetches the list.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.util.Constants;

/**
 * Chooses the group of a new utility account, and adds groups.
 */
public class WaterRechargeGroupChooseActivity extends LifeBaseActivity {

    ToolbarActionbar mToolbar;
    RecyclerView mGroupBox;

    private final BaseQuickAdapter<LifeService.WaterGroup, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<LifeService.WaterGroup, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, LifeService.WaterGroup item) {
                    helper.setText(android.R.id.text1, item.groupName);
                }
            };

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_group_choose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.recharge_group_title);
        mGroupBox.setLayoutManager(new LinearLayoutManager(this));
        mGroupBox.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LifeService.WaterGroup group = mAdapter.getItem(position);
            // These extra keys are the ones WaterRechargeActivity.onActivityResult reads.
            setResult(RESULT_OK, new Intent().putExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_ID, group.id)
                    .putExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_NAME, group.groupName));
            finish();
        });
        load();
    }

    private void load() {
        // setNewData replaces the whole list on each load rather than appending.
        request(service().waterGroups("gdmmBianmin", "waterGroup"), mAdapter::setNewData);
    }

    void toGroupAddActivity() {
        // askText only passes on non-empty trimmed names. The invoke answer is ignored, and the
        // list is refetched so the new group appears.
        askText(R.string.recharge_group_add, R.string.recharge_group_name, name ->
                request(LifeService.invoke("gdmmBianmin", "waterGroup", "groupName", name), group -> load()));
    }
}
