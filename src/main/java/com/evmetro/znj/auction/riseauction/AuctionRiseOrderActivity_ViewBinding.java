/*
 * Binds AuctionRiseOrderActivity's toolbar, current price, price input and fastAddItem from a
 * source view, and routes taps on the submit view to order() and on the layout view to
 * clickLayout(). Neither clickable view is stored in the activity, so this binding's two fields
 * are their only references here. unbind() clears both and throws if called again.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseOrderActivity_ViewBinding implements Unbinder {
  private AuctionRiseOrderActivity target;

  private View view2131299429;

  private View view2131297539;

  public AuctionRiseOrderActivity_ViewBinding(AuctionRiseOrderActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseOrderActivity_ViewBinding(final AuctionRiseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    // The user's price is read from this EditText; the current price is shown in the TextView
    // above it.
    target.et_user_price = Utils.findRequiredViewAsType(source, R.id.et_user_price, "field 'et_user_price'", EditText.class);
    // The lookup requires an AuctionRiseOrderItem under auction_rise_order_item; any other type
    // throws.
    target.fastAddItem = Utils.findRequiredViewAsType(source, R.id.auction_rise_order_item, "field 'fastAddItem'", AuctionRiseOrderItem.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_price, "method 'order'");
    view2131299429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    // The view under R.id.layout gets its own listener, so taps on it reach clickLayout()
    // separately from the submit view.
    view = Utils.findRequiredView(source, R.id.layout, "method 'clickLayout'");
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseOrderActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.tv_current_price = null;
    target.et_user_price = null;
    target.fastAddItem = null;

    // Both listeners are removed because the activity has no field through which they could be
    // reached.
    view2131299429.setOnClickListener(null);
    view2131299429 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
  }
}
