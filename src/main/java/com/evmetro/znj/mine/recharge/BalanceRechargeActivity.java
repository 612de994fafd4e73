/*
 * Recharges the user's balance. A preset amount chosen in mAmountOptionsLayout is written into
 * mMoneyEditText as text, and every text change copies the parsed amount into mRechargeAmount, so
 * chosen and typed amounts take the same path to the display. onSubmit checks that amount against
 * the allowed range and sends it to MineService with the pay type checked in mPaymentsLayout. On
 * success it toasts and closes the screen. onClickRootPanel hides the keyboard and drops the
 * field's focus.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** Recharges the balance with an amount (typed or chosen) by the chosen way to pay. */
public class BalanceRechargeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    TextView mNickName;
    MoneyTextView mBalanceAmount;
    SimpleDraweeView mAvatar;
    AmountOptionLayout mAmountOptionsLayout;
    PayCategoryLayout mPaymentsLayout;
    MoneyTextView mRechargeAmount;
    MoneyEditText mMoneyEditText;
    Button mSubmitButton;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_balance_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_recharge);
        // The chosen amount is written as text rather than into mRechargeAmount directly. The text
        // watcher then fires and updates the display, so the field always holds what will be
        // submitted.
        mAmountOptionsLayout.setOnAmountChosenListener(amount -> mMoneyEditText.setText(String.valueOf(amount)));
        mMoneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the parsed value, not s. Text that Double.parseDouble rejects, such as
                // empty text or a lone ".", makes getMoney return 0, so the display shows 0.
                mRechargeAmount.setMoney(mMoneyEditText.getMoney());
            }
        });
    }

    void onSubmit() {
        double amount = mMoneyEditText.getMoney();
        // Rejects 0, which is also what empty or unparseable text yields, rejects negatives, and
        // rejects anything above LIMIT_MONEY. LIMIT_MONEY itself passes. The toast formats the
        // limit into its message.
        if (amount <= 0 || amount > Constants.LIMIT_MONEY) {
            ToastUtil.showShortToast(getString(R.string.mine_recharge_amount_range, Constants.LIMIT_MONEY));
            return;
        }
        // The pay type is the checked radio button's id, which PayCategoryLayout sets to a
        // RechargeType value. The callback ignores its argument: it only toasts and closes the
        // screen.
        MineService.run(this, MineService.invoke("gdmmBalance", "recharge", "amount", amount,
                "payType", mPaymentsLayout.getPayType()), balance -> {
            ToastUtil.showShortToast(R.string.mine_recharge_done);
            finish();
        });
    }

    void onClickRootPanel() {
        // Hides the soft keyboard for the field's window, then clears focus so the cursor leaves
        // the field too.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(mMoneyEditText.getWindowToken(), 0);
        mMoneyEditText.clearFocus();
    }
}
