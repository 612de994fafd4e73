/*
 * Shows a bank card as one line, the bank name plus the last four characters of the card number,
 * in a TextView created in code.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class BankCardLayout extends LinearLayout {

  private final TextView mText;

  public BankCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mText = new TextView(context);
    addView(mText);
  }

  public void setCard(String bankName, String cardNo) {
    // cardNo must hold at least four characters for substring; for example "12345678" shows as
    // "5678".
    mText.setText(getContext().getString(R.string.refund_bank_card, bankName, cardNo.substring(cardNo.length() - 4)));
  }
}
