package com.evmetro.znj.mine.returngoods.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A multi-line input that scrolls its own text inside a scrolling screen.
 */
public class ScrollEditText extends AppCompatEditText {

  public ScrollEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (canScrollVertically(1) || canScrollVertically(-1)) {
      getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
    }
    return super.onTouchEvent(event);
  }
}
