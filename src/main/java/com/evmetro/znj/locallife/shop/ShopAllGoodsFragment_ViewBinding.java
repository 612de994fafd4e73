/*
 * Binds a ShopAllGoodsFragment's pull-to-refresh list, radio layout and floating button to views
 * found under a given root, and sends the button's clicks to backTop. The button is also kept here
 * so that unbind can remove its listener after clearing the fragment's three fields, and a second
 * unbind throws.
 */
package com.evmetro.znj.locallife.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShopAllGoodsFragment_ViewBinding implements Unbinder {
  private ShopAllGoodsFragment target;

  private View fabView;

  /**
   * Each lookup throws when the id is missing under source or the view has the wrong type, so
   * source must already hold the inflated layout.
   */
  public ShopAllGoodsFragment_ViewBinding(final ShopAllGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_allgoods_fragment_rv, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
    target.shopRadioLayout = Utils.findRequiredViewAsType(source, R.id.shop_radio_layout, "field 'shopRadioLayout'", ShopRadioLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fabButton' and method 'backTop'");
    target.fabButton = Utils.castView(view, R.id.fab, "field 'fabButton'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop();
      }
    });
  }

  @Override
  public void unbind() {
    ShopAllGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrRecyclerView = null;
    target.shopRadioLayout = null;
    target.fabButton = null;

    // The anonymous listener captured the fragment, so it must be removed or it would keep calling
    // and holding the fragment after the fields are cleared.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
