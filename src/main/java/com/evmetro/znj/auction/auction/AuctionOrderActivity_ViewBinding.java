/*
 * Binds AuctionOrderActivity's toolbar, name, price input and fee views from a source view and
 * sends taps on the next button to next(). unbind() clears those four fields and the button's
 * listener, and a second call throws.
 */
package com.evmetro.znj.auction.auction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionOrderActivity_ViewBinding implements Unbinder {
  private AuctionOrderActivity target;

  /**
   * Next button, held only here so its listener can be removed.
   */
  private View view2131296544;

  public AuctionOrderActivity_ViewBinding(AuctionOrderActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionOrderActivity_ViewBinding(final AuctionOrderActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
    // Here the offer price is an editable EditText, unlike the read-only price views in the other
    // auction screens.
    target.offerPrice = Utils.findRequiredViewAsType(source, R.id.et_offer_price, "field 'offerPrice'", EditText.class);
    target.freePrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_free, "field 'freePrice'", MoneyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionOrderActivity target = this.target;
    // Throws on a repeated call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.tvName = null;
    target.offerPrice = null;
    target.freePrice = null;

    // Removing the listener stops taps from reaching next() once the activity's views are
    // released.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
