/*
 * Shows how many free refunds remain as one line, formatted from refund_free_times in a TextView
 * created in code.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class RefundFreeTimesLayout extends LinearLayout {

  private final TextView mText;

  public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mText = new TextView(context);
    addView(mText);
  }

  public void setFreeTimes(int times) {
    mText.setText(getContext().getString(R.string.refund_free_times, times));
  }
}
