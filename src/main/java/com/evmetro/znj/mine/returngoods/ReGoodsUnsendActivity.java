/*
 * Refund for an order whose goods have not been sent. It reads the OrderDetail under
 * KEY_ORDER_DETAIL and shows the first goods' name and image, the recipient and the formatted
 * phone. The user picks a reason from regoods_unsend_reasons. submit passes the reason to
 * ReturnGoodsActivity.apply as TYPE_UNSENT, and apply opens the result or progress screen and
 * closes this one.
 */
package com.evmetro.znj.mine.returngoods;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/** The refund of an order whose goods are not sent yet, with its reason. */
public class ReGoodsUnsendActivity extends BaseActivity<Object> {

  ToolbarActionbar actionbar;
  TextView unsendgoodsName;
  TextView unsendContactsTv;
  TextView unsendPhoneTv;
  SimpleDraweeView goodsImg;
  TextView submitButton;
  TextView unsendReasonTv;

  private OrderDetail mOrder;
  private String mReason;

  @Override
  protected void parserIntent() {
    mOrder = (OrderDetail) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_DETAIL);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_regoods_unsend);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the first goods entry is shown, so the order must contain at least one.
    unsendgoodsName.setText(mOrder.goods.get(0).name);
    goodsImg.setImageURI(mOrder.goods.get(0).img);
    unsendContactsTv.setText(mOrder.recipient);
    unsendPhoneTv.setText(Tool.getPhone(mOrder.phone));
  }

  void showUnsendReasonDialog() {
    String[] reasons = getResources().getStringArray(R.array.regoods_unsend_reasons);
    new AlertDialog.Builder(this).setItems(reasons, (dialog, which) -> {
      // The reason is sent as the chosen text itself, not as an index.
      mReason = reasons[which];
      unsendReasonTv.setText(mReason);
    }).show();
  }

  void submit() {
    // Without a reason nothing is sent; a toast asks for one.
    if (mReason == null) {
      ToastUtil.showShortToast(R.string.regoods_choose_reason);
    } else {
      // No vouchers apply to this type, so the codes argument is empty.
      ReturnGoodsActivity.apply(this, mOrder, ReturnGoodsInfo.TYPE_UNSENT, mReason, "");
    }
  }
}
