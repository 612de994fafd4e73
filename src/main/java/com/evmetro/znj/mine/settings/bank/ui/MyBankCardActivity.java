/*
 * Lists the user's bank cards in a RecyclerView through a quick adapter. The adapter is built once
 * in onCreate, and onResume fetches the cards and replaces its data, so a card added in
 * AddBankCardActivity shows on return.
 */
package com.evmetro.znj.mine.settings.bank.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.SettingsBaseActivity;
import com.evmetro.znj.mine.settings.bank.BankCard;
import com.evmetro.znj.util.Tool;

/**
 * The user's bank cards, read again each time the screen shows.
 */
public class MyBankCardActivity extends SettingsBaseActivity {

    ToolbarActionbar mToolbar;
    RecyclerView mRecyclerView;
    View mAddBankCardButton;

    private BaseQuickAdapter<BankCard, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_my_bank_card_title);
        // The type names are read once and captured by convert to label each card's type.
        String[] types = getResources().getStringArray(R.array.settings_bank_card_types);
        mAdapter = new BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.item_bank_card) {
            @Override
            protected void convert(BaseViewHolder helper, BankCard card) {
                helper.setText(R.id.item_bank_name, card.getBankName())
                        .setText(R.id.item_bank_type, types[card.getCardType() - 1])
                        .setText(R.id.item_bank_number, Tool.getNumber(card.getCardNo()));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the adapter already exists here; setNewData swaps in
        // the whole list.
        request(service().getMyBankCards("gdmmBankCard", "myBankCards"), mAdapter::setNewData);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_bank_card);
    }

    void addBank() {
        // There is no finish here, so the list reloads in onResume when the user comes back.
        startActivity(new Intent(this, AddBankCardActivity.class));
    }
}
