/*
 * Connects a LocalLifeFragment to views found under a root view, storing twelve of them in
 * fragment fields and wiring four to fragment click handlers, then undoes both in unbind. Each
 * clicked view is also kept in a private field here so unbind can detach its listener. unbind may
 * run only once per binding.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class LocalLifeFragment_ViewBinding implements Unbinder {
  private LocalLifeFragment target;

  /**
   * These four fields exist only so unbind can remove the click listeners; views without listeners
   * are not kept in this binding.
   */
  private View view2131298727;

  private View view2131298725;

  private View view2131297721;

  private View view2131297719;

  /**
   * Every lookup under source is required: a missing id throws IllegalStateException naming the
   * quoted field or method, and castView or findRequiredViewAsType throw if the view has another
   * class.
   */
  public LocalLifeFragment_ViewBinding(final LocalLifeFragment target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_local_life, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mTitle = Utils.findRequiredView(source, R.id.local_life_title, "field 'mTitle'");
    // One lookup serves both the mSearchMsg field and the messageClick listener, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.search_msg, "field 'mSearchMsg' and method 'messageClick'");
    target.mSearchMsg = Utils.castView(view, R.id.search_msg, "field 'mSearchMsg'", ImageView.class);
    view2131298727 = view;
    // The debouncing listener drops a repeat click that arrives before the re-enable posted by the
    // first click has run, so a double tap calls messageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    target.msgTips = Utils.findRequiredViewAsType(source, R.id.search_msg_tips, "field 'msgTips'", BadgeView.class);
    target.msgTipsNum = Utils.findRequiredViewAsType(source, R.id.search_msg_tips_num, "field 'msgTipsNum'", BadgeView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    view = Utils.findRequiredView(source, R.id.search_input_box, "field 'mSearchInputBox' and method 'searchClick'");
    target.mSearchInputBox = view;
    view2131298725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.local_life_qrcode_scan, "field 'qrcodeScanImage' and method 'toQrCode'");
    target.qrcodeScanImage = Utils.castView(view, R.id.local_life_qrcode_scan, "field 'qrcodeScanImage'", ImageView.class);
    view2131297721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.local_life_cart_container, "field 'cartBox' and method 'toShoppingCart'");
    target.cartBox = Utils.castView(view, R.id.local_life_cart_container, "field 'cartBox'", FrameLayout.class);
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingCart();
      }
    });
    target.cart = Utils.findRequiredViewAsType(source, R.id.local_life_cart, "field 'cart'", ImageView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.local_life_cart_num, "field 'cartNum'", BadgeView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before anything else makes a second unbind throw instead of touching the
    // views again.
    LocalLifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshRecyclerView = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mSearchMsg = null;
    target.msgTips = null;
    target.msgTipsNum = null;
    target.mTitleBottomLine = null;
    target.mSearchInputBox = null;
    target.qrcodeScanImage = null;
    target.cartBox = null;
    target.cart = null;
    target.cartNum = null;

    // Listeners are removed because each one captures the fragment; a view outliving the binding
    // would otherwise keep the fragment reachable and could still call its handlers.
    view2131298727.setOnClickListener(null);
    view2131298727 = null;
    view2131298725.setOnClickListener(null);
    view2131298725 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
  }
}
