/*
 * Builds four equal-width text options, for 50, 100, 200 and 500, in its constructor. A tap
 * reports that option's amount to the listener set by setOnAmountChosenListener.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** A row of the usual recharge amounts; choosing one tells the listener. */
public class AmountOptionLayout extends LinearLayout {

    public interface OnAmountChosenListener {
        void onAmountChosen(int amount);
    }

    private OnAmountChosenListener mListener;

    public AmountOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int amount : new int[]{50, 100, 200, 500}) {
            TextView option = new TextView(context);
            option.setText(context.getString(R.string.mine_recharge_option, amount));
            // mListener is read when the tap happens, so it can be set after construction but must
            // be set before any tap.
            option.setOnClickListener(v -> mListener.onAmountChosen(amount));
            // A zero width with weight 1 splits the row evenly among the four options.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnAmountChosenListener(OnAmountChosenListener listener) {
        mListener = listener;
    }
}
