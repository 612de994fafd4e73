/*
 * Text field whose getAmount parses its text as a double, returning 0 for anything
 * Double.parseDouble rejects, such as empty text.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class AmountEditText extends AppCompatEditText {

  public AmountEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The amount typed, 0 when there is none. */
  public double getAmount() {
    try {
      return Double.parseDouble(getText().toString());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
