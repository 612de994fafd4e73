/*
 * Connects the balance screen's views to activity fields: four amount texts, the month total, the
 * show-or-hide icon, the tab strip, the pager and an ad view. Three views also get debounced click
 * listeners that call the activity's show-or-hide, refund and recharge methods; only the
 * show-or-hide icon is also stored in a field. Every lookup is required, so a layout that lacks
 * any of these IDs, or holds a different view type, makes the constructor throw. unbind may run
 * only once; it nulls the fields and detaches all three listeners.
 */
package com.evmetro.znj.mine.balance;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;

public class UserBalanceActivity_ViewBinding implements Unbinder {
  private UserBalanceActivity target;

  /**
   * These three view fields hold the clicked views only so unbind can remove their listeners.
   */
  private View showOrHideView;

  private View refundView;

  private View rechargeView;

  public UserBalanceActivity_ViewBinding(UserBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBalanceActivity_ViewBinding(final UserBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.balance_copyright, "field 'mCopyright'", BabushkaText.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.balance_total_amount, "field 'mTotalAmount'", BabushkaText.class);
    target.mAvailableAmount = Utils.findRequiredViewAsType(source, R.id.balance_available_amount, "field 'mAvailableAmount'", BabushkaText.class);
    target.mFreezeAmount = Utils.findRequiredViewAsType(source, R.id.balance_freeze_amount, "field 'mFreezeAmount'", BabushkaText.class);
    target.mCurMonthAmount = Utils.findRequiredViewAsType(source, R.id.balance_current_month_amount, "field 'mCurMonthAmount'", MoneyTextView.class);
    view = Utils.findRequiredView(source, R.id.balance_show_hide, "field 'mShowOrHide' and method 'onClickShowOrHideBalance'");
    target.mShowOrHide = Utils.castView(view, R.id.balance_show_hide, "field 'mShowOrHide'", ImageView.class);
    showOrHideView = view;
    // The debouncing listener drops repeated clicks that come too quickly one after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowOrHideBalance();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.balance_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.balance_viewpager, "field 'mPager'", ViewPager.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // The refund and recharge views get no activity field; they are found only so their click
    // handlers can be attached.
    view = Utils.findRequiredView(source, R.id.balance_refund, "method 'onClickRefund'");
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_recharge, "method 'onClickRecharge'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target into a local lets the field be cleared before the cleanup, so any later
    // call hits the guard below.
    UserBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopyright = null;
    target.mTotalAmount = null;
    target.mAvailableAmount = null;
    target.mFreezeAmount = null;
    target.mCurMonthAmount = null;
    target.mShowOrHide = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.adView = null;

    // Clearing each listener releases the activity that its anonymous class captured.
    showOrHideView.setOnClickListener(null);
    showOrHideView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
