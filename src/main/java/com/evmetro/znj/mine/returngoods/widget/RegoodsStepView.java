/*
 * Lays out the named steps of a return side by side in equal widths, enabling the current step and
 * every step before it.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The steps of a return; those after the current one are disabled. */
public class RegoodsStepView extends LinearLayout {

  public RegoodsStepView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSteps(String[] steps, int current) {
    removeAllViews();
    for (int i = 0; i < steps.length; i++) {
      TextView step = new TextView(getContext());
      step.setText(steps[i]);
      // With 4 steps and current 1, steps 0 and 1 are enabled and steps 2 and 3 are disabled.
      step.setEnabled(i <= current);
      addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
  }
}
