/*
 * Binds the return-goods screen: the toolbar, a layout, the submit button and four goods views
 * become activity fields, and click handlers call submit and toGoodsDetail. The order-row view
 * that triggers toGoodsDetail is kept only in this binding, while the submit button is both an
 * activity field and kept here, so unbind can detach both listeners.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;

  /**
   * Order-row view, stored only here; unbind needs it to clear the listener.
   */
  private View view2131689497;

  private View view2131689470;

  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.returngoods_sended_ll = Utils.findRequiredViewAsType(source, R.id.returngoods_sended, "field 'returngoods_sended_ll'", LinearLayout.class);
    // Found untyped first so the same view can be cast for the field and also given the submit
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    view2131689470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.sended_goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.sended_goods_name, "field 'goodsName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.sended_goods_num, "field 'goodsNum'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.sended_goods_price, "field 'goodsPrice'", TextView.class);
    // Method-only lookup, so the row may be any View subclass; it is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.regoods_order_ll, "method 'toGoodsDetail'");
    view2131689497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoodsDetail();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // Rejects a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.returngoods_sended_ll = null;
    target.submitButton = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsNum = null;
    target.goodsPrice = null;

    // Detaching the listeners removes the callbacks that capture the activity.
    view2131689470.setOnClickListener(null);
    view2131689470 = null;
    view2131689497.setOnClickListener(null);
    view2131689497 = null;
  }
}
