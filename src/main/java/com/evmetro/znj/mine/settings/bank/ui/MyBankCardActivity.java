package com.evmetro.znj.mine.settings.bank.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.bank.BankCard;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's bank cards, read again each time the screen shows (so a card just added appears).
 */
public class MyBankCardActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    RecyclerView mRecyclerView;
    View mAddBankCardButton;

    private BaseQuickAdapter<BankCard, BaseViewHolder> mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_my_bank_card_title);
        String[] types = getResources().getStringArray(R.array.settings_bank_card_types);
        mAdapter = new BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.item_bank_card) {
            @Override
            protected void convert(BaseViewHolder helper, BankCard card) {
                int type = card.getCardType() - 1;
                helper.setText(R.id.item_bank_name, card.getBankName())
                        .setText(R.id.item_bank_type, type >= 0 && type < types.length ? types[type] : "")
                        .setText(R.id.item_bank_number, Tool.getNumber(card.getCardNo()));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDisposables.add(RetrofitManager.getInstance().getSettingsService()
                .getMyBankCards("gdmmBankCard", "myBankCards")
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<BankCard>>(this) {
                    @Override
                    public void onNext(List<BankCard> cards) {
                        mAdapter.setNewData(cards);
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_bank_card);
    }

    void addBank() {
        startActivity(new Intent(this, AddBankCardActivity.class));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
