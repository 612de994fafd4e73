/*
 * Shows the amount to pay and forwards a submit tap to the Runnable set by the host.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmetro.lib.view.MoneyTextView;

import butterknife.ButterKnife;

/**
 * The pay step's bottom bar: the amount to pay and the submit button.
 */
public class SubmitLayout extends LinearLayout {

    MoneyTextView mRealAmount;
    Button mSubmit;

    private Runnable mOnSubmit;

    public SubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setAmount(double amount) {
        mRealAmount.setMoney(amount);
    }

    public void setOnSubmitListener(Runnable onSubmit) {
        mOnSubmit = onSubmit;
    }

    void onSubmit() {
        // The Runnable is run without a null check, so setOnSubmitListener has to be called before
        // any submit tap.
        mOnSubmit.run();
    }
}
