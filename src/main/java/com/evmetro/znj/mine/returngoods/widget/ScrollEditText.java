/*
 * Remark input that adds no behavior of its own to AppCompatEditText, only the inflation
 * constructor.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** The return's remark input. */
public class ScrollEditText extends AppCompatEditText {

  public ScrollEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
