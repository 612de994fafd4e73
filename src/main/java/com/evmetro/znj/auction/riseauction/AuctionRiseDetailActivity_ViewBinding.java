/*
 * Binds AuctionRiseDetailActivity's badge, pager and tab layout from a source view and routes taps
 * on the toolbar's right and left areas to rightClick() and leftClick(). The right area is also
 * stored in the activity's rightView, while the left area is kept only in this binding. unbind()
 * clears the fields first and the listeners after, and it throws if called again.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.main.widget.BadgeView;

public class AuctionRiseDetailActivity_ViewBinding implements Unbinder {
  private AuctionRiseDetailActivity target;

  /**
   * Right toolbar view, the same object as target.rightView; it is kept here so its listener can
   * still be removed after that field is nulled.
   */
  private View view2131299117;

  /**
   * Left toolbar view; the activity keeps no field for it, so this is its only reference here.
   */
  private View view2131299116;

  public AuctionRiseDetailActivity_ViewBinding(AuctionRiseDetailActivity target) {
    // Uses the decor view as the search root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseDetailActivity_ViewBinding(final AuctionRiseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mesageBadgeView = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_point_iv, "field 'mesageBadgeView'", BadgeView.class);
    // findRequiredView returns a plain View, which matches rightView's type, so no cast step is
    // needed.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'rightView' and method 'rightClick'");
    target.rightView = view;
    view2131299117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    // The pager must be a SlideViewPager and the tab layout must be the library TabLayout; any
    // other type throws here.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", SlideViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'leftClick'");
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseDetailActivity target = this.target;
    // Throws if unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mesageBadgeView = null;
    target.rightView = null;
    target.mPager = null;
    target.mTabLayout = null;

    // Each listener is removed through this binding's own field, since rightView was nulled above.
    view2131299117.setOnClickListener(null);
    view2131299117 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
  }
}
