/*
 * Lists the user's accounts of one utility type (water, power or gas from KEY_RECHARGE_TYPE, water
 * by default) and shows either that list or a create form. load fetches every utility account and
 * keeps only those of mType. Tapping an account opens WaterRechargePayActivity with the account
 * and type. Creating an account needs the account text and a group picked in
 * WaterRechargeGroupChooseActivity. After it is created, the list reloads and the pay screen
 * opens.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility's accounts (by KEY_RECHARGE_TYPE): pick one to pay it, or, with none yet, create one.
 */
public class WaterRechargeActivity extends LifeBaseActivity {

    ToolbarActionbar mToolbar;
    NestedScrollView mNoAccountContainer;
    RecyclerView mAccountListView;
    TextView mTypeTextView;
    TextView mTypeTextViewNoAccount;
    EditText mEditText;
    TextView mGroupName;
    PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;
    AwesomeTextView mNext;

    private int mType;
    private int mGroupId;
    /**
     * Each row uses the platform two-line item, with the account on the first line and its group
     * name on the second.
     */
    private final BaseQuickAdapter<LifeService.WaterAccount, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<LifeService.WaterAccount, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(BaseViewHolder helper, LifeService.WaterAccount item) {
                    helper.setText(android.R.id.text1, item.account).setText(android.R.id.text2, item.groupName);
                }
            };

    /** The name of a utility type (Constants.LinkMoudle.MODULE_WATER, _POWER or _GAS). */
    static String typeName(Context context, int type) {
        // Any type other than power or gas, including unknown values, gets the water name.
        return context.getString(type == Constants.LinkMoudle.MODULE_POWER ? R.string.recharge_type_power
                : type == Constants.LinkMoudle.MODULE_GAS ? R.string.recharge_type_gas : R.string.recharge_type_water);
    }

    @Override
    protected void parserIntent() {
        mType = getIntent().getIntExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, Constants.LinkMoudle.MODULE_WATER);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same name goes to the toolbar and to the labels of both the list view and the empty
        // view.
        String typeName = typeName(this, mType);
        mToolbar.setTitle(typeName);
        mTypeTextView.setText(typeName);
        mTypeTextViewNoAccount.setText(typeName);
        mAccountListView.setLayoutManager(new LinearLayoutManager(this));
        mAccountListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> toPay(mAdapter.getItem(position).account));
        load();
    }

    private void load() {
        request(service().waterAccounts("gdmmBianmin", "waterAccount"), accounts -> {
            // The server returns every utility account, so filtering happens here. For example,
            // with water, gas and water accounts and mType water, two accounts remain.
            List<LifeService.WaterAccount> ofType = new ArrayList<>();
            for (LifeService.WaterAccount account : accounts) {
                if (account.type == mType) {
                    ofType.add(account);
                }
            }
            mAdapter.setNewData(ofType);
            // An empty result hides the pull list and shows the create form; otherwise the
            // reverse.
            mPullToRefreshNestedScrollView.setVisibility(ofType.isEmpty() ? View.GONE : View.VISIBLE);
            mNoAccountContainer.setVisibility(ofType.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void toPay(String account) {
        startActivity(new Intent(this, WaterRechargePayActivity.class)
                .putExtra(Constants.IntentKey.KEY_RECHARGE_ACCOUNT, account)
                .putExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, mType));
    }

    void chooseGroup() {
        // Request code 1 is not checked in onActivityResult, which relies only on the result code.
        startActivityForResult(new Intent(this, WaterRechargeGroupChooseActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling leaves the previously chosen group as it was; data is read only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            // A group id of 0 means none has been chosen, which createAccount rejects.
            mGroupId = data.getIntExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_ID, 0);
            mGroupName.setText(data.getStringExtra(Constants.IntentKey.KEY_RECHARGE_GROUP_NAME));
        }
    }

    void createAccount() {
        String account = mEditText.getText().toString().trim();
        // The checks run in order: an empty account is reported first, then a missing group.
        if (account.isEmpty()) {
            ToastUtil.showShortToast(R.string.recharge_input_account);
        } else if (mGroupId == 0) {
            ToastUtil.showShortToast(R.string.recharge_choose_group);
        } else {
            // The group name sent is the label text set from the chooser's result.
            request(LifeService.invoke("gdmmBianmin", "waterAccount", "type", mType, "account", account,
                    "groupId", mGroupId, "groupName", mGroupName.getText()), created -> {
                // Both steps run: the list is refreshed behind the pay screen, so going back shows
                // the new account.
                load();
                toPay(account);
            });
        }
    }
}
