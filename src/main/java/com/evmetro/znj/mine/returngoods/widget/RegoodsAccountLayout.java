/*
 * Shows the refund amount and pay type in one text line built in code.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class RegoodsAccountLayout extends LinearLayout {

  private final TextView mText;

  public RegoodsAccountLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mText = new TextView(context);
    addView(mText);
  }

  public void setRefund(double amount, String payType) {
    // Both values fill the placeholders of R.string.regoods_account, amount first.
    mText.setText(getContext().getString(R.string.regoods_account, amount, payType));
  }
}
