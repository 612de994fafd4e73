/*
 * Lists one checkbox per usable voucher, labeled with its code, and reports which codes are
 * checked. The checkbox list is the only state, and each box's text doubles as the code that
 * getSelectedCodes returns.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class RegoodsCouponLayout extends LinearLayout {

  private final List<CheckBox> mBoxes = new ArrayList<>();

  public RegoodsCouponLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /** onChange runs whenever the selection changes. */
  public void setVouchers(List<OrderDetail.Voucher> vouchers, Runnable onChange) {
    for (OrderDetail.Voucher voucher : vouchers) {
      // Vouchers of any other status get no box, so they can neither be picked nor counted.
      if (voucher.status == Constants.VouchersStatus.CAN_USE) {
        CheckBox box = new CheckBox(getContext());
        box.setText(voucher.code);
        box.setOnCheckedChangeListener((view, checked) -> onChange.run());
        mBoxes.add(box);
        addView(box);
      }
    }
  }

  public void setAllSelected(boolean selected) {
    for (CheckBox box : mBoxes) {
      box.setChecked(selected);
    }
  }

  public boolean isAllSelected() {
    // Returns false when there are no boxes, so select-all stays off when nothing can be returned.
    return !mBoxes.isEmpty() && getSelectedCodes().size() == mBoxes.size();
  }

  public List<String> getSelectedCodes() {
    List<String> codes = new ArrayList<>();
    for (CheckBox box : mBoxes) {
      if (box.isChecked()) {
        // Codes come back in voucher order, in a fresh list on each call.
        codes.add(box.getText().toString());
      }
    }
    return codes;
  }
}
