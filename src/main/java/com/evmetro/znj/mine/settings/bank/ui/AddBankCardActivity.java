/*
 * Collects a bank card's bank, type, number, holder and place, validates them and posts them with
 * addBankCard. The bank list is fetched from the server each time the picker opens, the type comes
 * from a string array, and the shown name and ID are those stored by the real-name check.
 */
package com.evmetro.znj.mine.settings.bank.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.SettingsBaseActivity;
import com.evmetro.znj.mine.settings.bank.Bank;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/**
 * Adds a bank card in the checked real name: the bank and card type are chosen from lists, the
 * rest typed; the toolbar's done action sends it.
 */
public class AddBankCardActivity extends SettingsBaseActivity {

    ToolbarActionbar mToolbar;
    TextView authName;
    TextView chooseBankName;
    TextView identity;
    EditText bankNumber;
    TextView chooseBankType;
    EditText holder;
    EditText place;

    private Bank mBank;
    /** 1 debit card, 2 credit card, the order of R.array.settings_bank_card_types; 0 none yet. */
    private int mCardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_add_bank_card_title);
        mToolbar.inflateMenu(R.menu.settings_add_bank_card);
        // Any toolbar menu item sends the form.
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
        // The list is fetched on each tap, so it is current; the names keep the response order, so
        // the dialog index picks the matching Bank.
        request(service().getBankList("gdmmBankCard", "bankList"), banks -> {
            String[] names = new String[banks.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = banks.get(i).getName();
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                mBank = banks.get(which);
                chooseBankName.setText(mBank.getName());
            }).show();
        });
    }

    void chooseBankType() {
        String[] types = getResources().getStringArray(R.array.settings_bank_card_types);
        new AlertDialog.Builder(this).setItems(types, (dialog, which) -> {
            // Picking the first array entry gives 1 and the second gives 2, which leaves 0 free to
            // mean nothing picked.
            mCardType = which + 1;
            chooseBankType.setText(types[which]);
        }).show();
    }

    private void addBankCard() {
        // Spaces are removed first: 6222 0200 1234 5678 becomes 16 digits and passes, while 11
        // digits or any letter fails.
        String number = bankNumber.getText().toString().replace(" ", "");
        // The checks run bank, then type, then number, and only the first one that fails shows its
        // toast.
        if (mBank == null) {
            ToastUtil.showShortToast(R.string.settings_bank_choose_bank);
        } else if (mCardType == 0) {
            ToastUtil.showShortToast(R.string.settings_bank_choose_type);
        } else if (!number.matches("\\d{12,19}")) {
            ToastUtil.showShortToast(R.string.settings_bank_input_number);
        } else {
            // Holder and place are trimmed but may be empty; the screen closes only once the
            // server accepts the card.
            request(service().addBankCard("gdmmBankCard", "addBankCard", mBank.getId(), mBank.getName(), mCardType,
                    number, holder.getText().toString().trim(), place.getText().toString().trim()), card -> {
                ToastUtil.showShortToast(R.string.settings_bank_added);
                finish();
            });
        }
    }
}
