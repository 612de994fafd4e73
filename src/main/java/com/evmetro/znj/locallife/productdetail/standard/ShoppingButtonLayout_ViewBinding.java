/*
 * Binds a ShoppingButtonLayout's out-of-stock, buy-now and add-to-cart buttons to its fields and
 * sends debounced clicks on the last two to onClickBuyNow and onAddCartClick. unbind nulls all
 * three fields and detaches both listeners, and it may run only once.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShoppingButtonLayout_ViewBinding implements Unbinder {
  private ShoppingButtonLayout target;

  /**
   * One stored view per listened button, so unbind can detach each listener independently of the
   * cleared fields.
   */
  private View view7f090112;

  private View view7f09010f;

  public ShoppingButtonLayout_ViewBinding(ShoppingButtonLayout target) {
    // The layout looks up its buttons in its own subtree.
    this(target, target);
  }

  public ShoppingButtonLayout_ViewBinding(final ShoppingButtonLayout target, View source) {
    this.target = target;

    View view;
    // The out-of-stock button gets a field but no listener, so unbind only nulls it.
    target.mBtnNoStock = Utils.findRequiredViewAsType(source, R.id.btn_no_stock, "field 'mBtnNoStock'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClickBuyNow'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'mBtnAddCart' and method 'onAddCartClick'");
    target.mBtnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'mBtnAddCart'", Button.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingButtonLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoStock = null;
    target.mBtnBuy = null;
    target.mBtnAddCart = null;

    // Both listeners capture the layout, and each must be removed for its button to stop referring
    // to it.
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
