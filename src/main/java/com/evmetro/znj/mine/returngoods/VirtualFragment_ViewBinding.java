/*
 * Binds a fragment's views under a root view that the caller passes in. It stores the select-all
 * image and three custom layouts on the fragment and wires the image's clicks to allSelectClick.
 * Only a two-argument constructor exists, so there is no default root. Unbind nulls the four
 * fields and detaches the one listener.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsExplainLayout;

public class VirtualFragment_ViewBinding implements Unbinder {
  private VirtualFragment target;

  /**
   * The select-all view, kept so that unbind can clear its listener.
   */
  private View view2131689475;

  /**
   * The caller must supply the root that holds these ids; a missing id throws
   * IllegalStateException naming the field or method.
   */
  public VirtualFragment_ViewBinding(final VirtualFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_sel_check, "field 'allCheckBox' and method 'allSelectClick'");
    // Throws if the view is not an ImageView, so the layout must use an image for this id.
    target.allCheckBox = Utils.castView(view, R.id.all_sel_check, "field 'allCheckBox'", ImageView.class);
    view2131689475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelectClick();
      }
    });
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.returngoods_account_container, "field 'accountLayout'", RegoodsAccountLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.regoods_coupon_layout, "field 'couponLayout'", RegoodsCouponLayout.class);
    target.explainLayout = Utils.findRequiredViewAsType(source, R.id.explain_layout_ll, "field 'explainLayout'", RegoodsExplainLayout.class);
  }

  @Override
  public void unbind() {
    VirtualFragment target = this.target;
    // Guards against a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCheckBox = null;
    target.accountLayout = null;
    target.couponLayout = null;
    target.explainLayout = null;

    // Clearing the listener drops the callback that captures the fragment.
    view2131689475.setOnClickListener(null);
    view2131689475 = null;
  }
}
