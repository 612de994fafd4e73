/*
 * Starts the return of an order read from KEY_ORDER_DETAIL. It shows the first goods' image and
 * name, the count summed over all goods and the real fee. For virtual goods it hides the
 * sent-goods section and hosts a VirtualFragment for choosing vouchers. submit derives the return
 * type from whether that fragment exists. The static apply, also used by ReGoodsUnsendActivity,
 * sends the return and routes to the next screen.
 */
package com.evmetro.znj.mine.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** The return of an order: its sent goods, or a virtual order's vouchers (VirtualFragment). */
public class ReturnGoodsActivity extends BaseActivity<Object> {

  ToolbarActionbar actionbar;
  LinearLayout returngoods_sended_ll;
  SimpleDraweeView goodsImg;
  TextView goodsName;
  TextView goodsNum;
  TextView goodsPrice;
  TextView submitButton;

  private OrderDetail mOrder;
  private VirtualFragment mVirtualFragment;

  @Override
  protected void parserIntent() {
    mOrder = (OrderDetail) getIntent().getSerializableExtra(Constants.IntentKey.KEY_ORDER_DETAIL);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_return_goods);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sums num over every goods entry; entries of 2 and 3 show 5. Image and name come from the
    // first entry only.
    int num = 0;
    for (OrderDetail.Goods goods : mOrder.goods) {
      num += goods.num;
    }
    goodsImg.setImageURI(mOrder.goods.get(0).img);
    goodsName.setText(mOrder.goods.get(0).name);
    goodsNum.setText(getString(R.string.order_num, num));
    goodsPrice.setText(getString(R.string.order_fee, mOrder.realFee));
    if (mOrder.goodsType == Constants.GoodsType.VIRTUAL) {
      returngoods_sended_ll.setVisibility(View.GONE);
      // mVirtualFragment is non-null only for virtual orders, and submit uses that as its switch.
      // commitNow attaches the fragment at once.
      mVirtualFragment = VirtualFragment.newInstance(mOrder);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.returngoods_fragment_container, mVirtualFragment).commitNow();
    }
  }

  void submit() {
    // Without the fragment the order is treated as sent goods, with no reason and no codes.
    if (mVirtualFragment == null) {
      apply(this, mOrder, ReturnGoodsInfo.TYPE_SENT, "", "");
      return;
    }
    List<String> codes = mVirtualFragment.getSelectedCodes();
    if (codes.isEmpty()) {
      ToastUtil.showShortToast(R.string.regoods_choose_voucher);
    } else {
      // Codes are joined with commas, so ["A1", "B2"] is sent as "A1,B2". At least one code is
      // required.
      apply(this, mOrder, ReturnGoodsInfo.TYPE_VIRTUAL, "", TextUtils.join(",", codes));
    }
  }

  void toGoodsDetail() {
    // Opens the detail of the first goods entry only.
    NavigationUtil.toGoodsDetail(this, mOrder.goods.get(0).goodsId);
  }

  /** Sends the return, then shows its result if done at once, else its progress, and closes. */
  static void apply(BaseActivity<?> activity, OrderDetail order, int type, String reason, String codes) {
    OrderService.call(OrderService.api()
        .applyReturn("gdmmReturnGoods", "apply", order.orderId, type, reason, codes), activity)
        .subscribe(new SimpleDisposableObserver<ReturnGoodsInfo>(activity) {
          @Override
          public void onNext(ReturnGoodsInfo info) {
            // SUCCESS leads to ReGoodsSuccessActivity; any other status leads to
            // ReGoodsDetailActivity. Both read the info from KEY_REGOODS_ITEM. The calling screen
            // then finishes.
            boolean done = info.status == Constants.ReturnGoodsStatus.SUCCESS;
            activity.startActivity(new Intent(activity, done ? ReGoodsSuccessActivity.class : ReGoodsDetailActivity.class)
                .putExtra(Constants.IntentKey.KEY_REGOODS_ITEM, info));
            activity.finish();
          }
        });
  }
}
