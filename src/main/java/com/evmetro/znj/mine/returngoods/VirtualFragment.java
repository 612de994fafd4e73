/*
 * Lets the user pick which usable voucher codes of a virtual-goods order to return, and shows the
 * refund they make. The order arrives in the arguments; every checkbox change in the coupon list
 * calls onSelectionChanged, which resets the select-all box and the refund text.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsExplainLayout;
import com.evmetro.znj.util.Constants;

import java.util.List;

public class VirtualFragment extends BaseFragment {

  RegoodsAccountLayout accountLayout;
  RegoodsCouponLayout couponLayout;
  RegoodsExplainLayout explainLayout;
  ImageView allCheckBox;

  private OrderDetail mOrder;

  public static VirtualFragment newInstance(OrderDetail order) {
    Bundle args = new Bundle();
    args.putSerializable(Constants.IntentKey.KEY_ORDER_DETAIL, order);
    VirtualFragment fragment = new VirtualFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_virtual;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mOrder = (OrderDetail) getArguments().getSerializable(Constants.IntentKey.KEY_ORDER_DETAIL);
    couponLayout.setVouchers(mOrder.vouchers, this::onSelectionChanged);
    // Sets the start state before any tap: nothing checked, refund zero.
    onSelectionChanged();
  }

  private void onSelectionChanged() {
    allCheckBox.setSelected(couponLayout.isAllSelected());
    // The refund is the number of picked codes times the first goods entry's price: 3 codes at
    // 12.5 give 37.5.
    accountLayout.setRefund(couponLayout.getSelectedCodes().size() * mOrder.goods.get(0).price, mOrder.payType);
  }

  void allSelectClick() {
    // Inverts the shown state: when all are checked this unchecks every code, otherwise it checks
    // them all.
    couponLayout.setAllSelected(!allCheckBox.isSelected());
  }

  public List<String> getSelectedCodes() {
    return couponLayout.getSelectedCodes();
  }
}
