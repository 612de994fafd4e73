package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The steps of a return side by side; the steps up to the current one are marked.
 */
public class RegoodsStepView extends LinearLayout {

  public RegoodsStepView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSteps(String[] steps, int current) {
    removeAllViews();
    for (int i = 0; i < steps.length; i++) {
      TextView step = new TextView(getContext());
      step.setText(steps[i]);
      step.setGravity(Gravity.CENTER);
      step.setSelected(i <= current);
      step.setTextColor(ContextCompat.getColor(getContext(), i <= current ? R.color.order_step_done : R.color.order_step_todo));
      addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
  }
}
