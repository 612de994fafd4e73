/*
 * Two radio buttons for the free and normal refund ways. setInfo labels them from RefundInfo.ways
 * and enables free only while free times remain. Clicks report WAY_FREE or WAY_NORMAL to the
 * listener, and check maps a way id back to its button. Views are bound by ButterKnife in
 * onFinishInflate.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class RefundWayOptionsLayout extends LinearLayout {

  /**
   * These ids are compared with RefundInfo.Way.way, so they must match the values the server
   * sends.
   */
  public static final int WAY_FREE = 1;
  public static final int WAY_NORMAL = 2;

  public interface OnWayChosenListener {
    void onWayChosen(int way);
  }

  RadioGroup mRadioGroup;
  RadioButton mFreeRefundButton;
  RadioButton mNormalRefundButton;

  private OnWayChosenListener mListener;

  public RefundWayOptionsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setOnWayChosenListener(OnWayChosenListener listener) {
    mListener = listener;
  }

  public void setInfo(RefundInfo info) {
    for (RefundInfo.Way way : info.ways) {
      (way.way == WAY_FREE ? mFreeRefundButton : mNormalRefundButton).setText(way.name);
    }
    mFreeRefundButton.setEnabled(info.freeTimes > 0);
  }

  public void check(int way) {
    mRadioGroup.check(way == WAY_FREE ? mFreeRefundButton.getId() : mNormalRefundButton.getId());
  }

  void onClickFreeButton() {
    // The listener must be set before the first click, or mListener is still null.
    mListener.onWayChosen(WAY_FREE);
  }

  void onClickNormalButton() {
    mListener.onWayChosen(WAY_NORMAL);
  }
}
