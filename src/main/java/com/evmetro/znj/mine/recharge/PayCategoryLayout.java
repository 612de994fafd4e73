package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/**
 * The ways to pay a recharge, one radio button each, tagged with its pay type. The app here pays
 * from the user's balance (pay type 0), the one way that needs no payment SDK.
 */
public class PayCategoryLayout extends RadioGroup {

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_pay_category, this);
        check(R.id.pay_category_balance);
    }

    /** The chosen way's pay type, as the server's payType. */
    public int getPayType() {
        return Integer.parseInt((String) findViewById(getCheckedRadioButtonId()).getTag());
    }
}
