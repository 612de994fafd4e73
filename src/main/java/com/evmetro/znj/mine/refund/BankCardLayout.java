package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The bank card a refund goes to: the bank and the card's last four digits.
 */
public class BankCardLayout extends LinearLayout {

  private final TextView mText;

  public BankCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mText = new TextView(context);
    addView(mText);
  }

  public void setCard(String bankName, String cardNo) {
    String tail = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    mText.setText(getContext().getString(R.string.refund_bank_card, bankName, tail));
  }
}
