package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/** An amount of money typed in yuan. */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /** The amount typed, 0 when there is none. */
    public double getMoney() {
        try {
            return Double.parseDouble(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
