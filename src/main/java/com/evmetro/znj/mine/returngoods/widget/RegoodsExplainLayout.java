package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The explanation of a voucher return (its text sits in the layout). */
public class RegoodsExplainLayout extends LinearLayout {

  public RegoodsExplainLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
