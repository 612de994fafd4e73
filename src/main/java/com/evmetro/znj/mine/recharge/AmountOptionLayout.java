package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * A row of the usual recharge amounts; choosing one tells the listener.
 */
public class AmountOptionLayout extends LinearLayout {

    public interface OnAmountChosenListener {
        void onAmountChosen(int amount);
    }

    private static final int[] AMOUNTS = {50, 100, 200, 500};
    private OnAmountChosenListener mListener;

    public AmountOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int amount : AMOUNTS) {
            TextView option = new TextView(context);
            option.setText(context.getString(R.string.mine_recharge_option, amount));
            option.setGravity(Gravity.CENTER);
            option.setPadding(0, padding, 0, padding);
            option.setOnClickListener(v -> choose(v, amount));
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void choose(View chosen, int amount) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == chosen);
            child.setBackgroundColor(child == chosen ? 0xffffe0dc : 0);
        }
        if (mListener != null) {
            mListener.onAmountChosen(amount);
        }
    }

    public void setOnAmountChosenListener(OnAmountChosenListener listener) {
        mListener = listener;
    }
}
