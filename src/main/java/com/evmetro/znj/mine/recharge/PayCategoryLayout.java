/*
 * Builds one radio button per way to pay, in code, and gives each button a RechargeType value as
 * its view id. The checked button's id is therefore the pay type itself, with no lookup needed.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants.RechargeType;

/** The ways to pay, one checked (the first by default); its id is the Constants.RechargeType. */
public class PayCategoryLayout extends RadioGroup {

    /**
     * TYPES and NAMES are parallel arrays, where index i pairs a type with its label. They must
     * keep the same length and order.
     */
    private static final int[] TYPES = {RechargeType.ALIPAY, RechargeType.WEIXIN, RechargeType.UNION};
    private static final int[] NAMES = {R.string.mine_pay_alipay, R.string.mine_pay_weixin, R.string.mine_pay_union};

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(TYPES[i]);
            button.setText(NAMES[i]);
            addView(button);
        }
        // Checking the first type here means getPayType returns a real type, not -1, right after
        // construction.
        check(TYPES[0]);
    }

    public int getPayType() {
        return getCheckedRadioButtonId();
    }
}
