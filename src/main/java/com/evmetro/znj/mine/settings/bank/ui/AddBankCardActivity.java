package com.evmetro.znj.mine.settings.bank.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.bank.Bank;
import com.evmetro.znj.mine.settings.bank.BankCard;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds a bank card in the checked real name shown at the top: the bank and card type are chosen
 * from lists, the number, holder and place typed; the toolbar's done action sends it.
 */
public class AddBankCardActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    TextView authName;
    TextView chooseBankName;
    TextView identity;
    EditText bankNumber;
    TextView chooseBankType;
    EditText holder;
    EditText place;

    private List<Bank> mBanks;
    private Bank mBank;
    /** 1 debit card, 2 credit card, the order of R.array.settings_bank_card_types; 0 none yet. */
    private int mCardType;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_add_bank_card_title);
        mToolbar.inflateMenu(R.menu.settings_add_bank_card);
        mToolbar.setOnMenuItemClickListener(item -> {
            addBankCard();
            return true;
        });
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        authName.setText(preferences.getAuthName());
        identity.setText(Tool.getNumber(preferences.getAuthIdentityId()));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_add_bank_card);
    }

    void chooseBank() {
        if (mBanks != null) {
            showBanks();
            return;
        }
        mDisposables.add(RetrofitManager.getInstance().getSettingsService()
                .getBankList("gdmmBankCard", "bankList")
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<Bank>>(this) {
                    @Override
                    public void onNext(List<Bank> banks) {
                        mBanks = banks;
                        showBanks();
                    }
                }));
    }

    private void showBanks() {
        String[] names = new String[mBanks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mBanks.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            mBank = mBanks.get(which);
            chooseBankName.setText(mBank.getName());
        }).show();
    }

    void chooseBankType() {
        String[] types = getResources().getStringArray(R.array.settings_bank_card_types);
        new AlertDialog.Builder(this).setItems(types, (dialog, which) -> {
            mCardType = which + 1;
            chooseBankType.setText(types[which]);
        }).show();
    }

    private void addBankCard() {
        String number = bankNumber.getText().toString().replace(" ", "");
        String holderName = holder.getText().toString().trim();
        if (mBank == null) {
            ToastUtil.showShortToast(R.string.settings_bank_choose_bank);
        } else if (mCardType == 0) {
            ToastUtil.showShortToast(R.string.settings_bank_choose_type);
        } else if (!number.matches("\\d{12,19}")) {
            ToastUtil.showShortToast(R.string.settings_bank_input_number);
        } else if (holderName.isEmpty()) {
            ToastUtil.showShortToast(R.string.settings_bank_input_holder);
        } else {
            mDisposables.add(RetrofitManager.getInstance().getSettingsService()
                    .addBankCard("gdmmBankCard", "addBankCard", mBank.getId(), mCardType, number, holderName,
                            place.getText().toString().trim())
                    .map(RxUtil.transformerJson())
                    .compose(RxUtil.transformerRetryWhen(this))
                    .subscribeWith(new SimpleDisposableObserver<BankCard>(this) {
                        @Override
                        public void onNext(BankCard card) {
                            ToastUtil.showShortToast(R.string.settings_bank_added);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
