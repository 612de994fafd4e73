/*
 * Shows a finished return from the ReturnGoodsInfo under KEY_REGOODS_ITEM: goods image, store,
 * refunded amount, store phone, count, time and pay type. Each of the two actions opens another
 * screen and then finishes this one, so Back does not return here.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A return that is done: what was refunded, where to and when. */
public class ReGoodsSuccessActivity extends BaseActivity<Object> {

  ToolbarActionbar actionbar;
  SimpleDraweeView headerImg;
  TextView shopName;
  TextView priceTv;
  TextView phoneTv;
  TextView numTv;
  TextView timeTv;
  TextView payTypeTv;

  private ReturnGoodsInfo mInfo;

  @Override
  protected void parserIntent() {
    mInfo = (ReturnGoodsInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_REGOODS_ITEM);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_regoods_success);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    headerImg.setImageURI(mInfo.goodsImg);
    shopName.setText(mInfo.storeName);
    // The amount goes through the order_fee format and the count through order_num, the same
    // formats the order screens use.
    priceTv.setText(getString(R.string.order_fee, mInfo.amount));
    phoneTv.setText(mInfo.storeTel);
    numTv.setText(getString(R.string.order_num, mInfo.num));
    timeTv.setText(mInfo.createTime);
    payTypeTv.setText(mInfo.payType);
  }

  void lookOrder() {
    // Opens the detail of the order this return belongs to, by mInfo.orderId.
    NavigationUtil.toOrderDetail(this, mInfo.orderId);
    finish();
  }

  void backIndex() {
    NavigationUtil.toMain(this, false);
    finish();
  }
}
