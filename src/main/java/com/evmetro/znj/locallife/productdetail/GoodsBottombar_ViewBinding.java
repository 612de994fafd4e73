/*
 * Wires a GoodsBottombar's collect, add-to-cart, buy-now and service views to the target's click
 * handlers, and stores the first three plus the goods-status text in the target's fields. Each
 * clickable view is also held in its own view-holder field because unbind needs it to detach the
 * listener, including the service view, which the target keeps no field for. The constructor
 * throws if any id is missing or of the wrong type. unbind may run once, after which the target's
 * fields are null.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class GoodsBottombar_ViewBinding implements Unbinder {
  private GoodsBottombar target;

  private View view2131296802;

  private View view2131298252;

  private View view2131298257;

  private View view2131296815;

  public GoodsBottombar_ViewBinding(GoodsBottombar target) {
    this(target, target);
  }

  public GoodsBottombar_ViewBinding(final GoodsBottombar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detail_collection, "field 'mCollectTextView' and method 'onCollectClick'");
    target.mCollectTextView = Utils.castView(view, R.id.detail_collection, "field 'mCollectTextView'", TextImageView.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    // The add-to-cart view calls onClickShoppingCart, so the handler name does not follow the
    // field name.
    view = Utils.findRequiredView(source, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart' and method 'onClickShoppingCart'");
    target.mAddShoppingCart = Utils.castView(view, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart'", TextImageView.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_buy_now, "field 'mBuyNow' and method 'onClickBuyNow'");
    target.mBuyNow = Utils.castView(view, R.id.product_detail_buy_now, "field 'mBuyNow'", TextImageView.class);
    view2131298257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNow();
      }
    });
    // Status text only; no handler is attached, so no view-holder field is needed.
    target.mGoodsStatusTextView = Utils.findRequiredViewAsType(source, R.id.detail_goods_status, "field 'mGoodsStatusTextView'", TextView.class);
    // Bound only for its click handler, so the target has no field for it and the only reference
    // lives in view2131296815.
    view = Utils.findRequiredView(source, R.id.detail_tv_service, "method 'onServiceClick'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsBottombar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectTextView = null;
    target.mAddShoppingCart = null;
    target.mBuyNow = null;
    target.mGoodsStatusTextView = null;

    // Listeners are removed through the held views, because the target's fields are already null
    // and the service view was never among them.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
