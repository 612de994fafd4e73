/*
 * Binds the search-results screen's views into a ZjSearchAfterActivity and routes taps on three of
 * them to its methods. The constructor looks up the tab layout, the pager and the search text
 * view. It keeps each clickable view in a field so that unbind can detach its listener. unbind
 * nulls the activity's fields and may run only once after construction.
 */
package com.evmetro.znj.zjfm.search;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;

public class ZjSearchAfterActivity_ViewBinding implements Unbinder {
  private ZjSearchAfterActivity target;

  private View view2131299405;

  private View view2131297437;

  private View view2131297519;

  public ZjSearchAfterActivity_ViewBinding(ZjSearchAfterActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZjSearchAfterActivity_ViewBinding(final ZjSearchAfterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'mSearchBg' and method 'ClickBack'");
    target.mSearchBg = Utils.castView(view, R.id.tv_search_content, "field 'mSearchBg'", TextView.class);
    view2131299405 = view;
    // Tapping the search text goes back through ClickBack; the debouncing listener drops taps that
    // repeat before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_close, "method 'searchClose'");
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClose();
      }
    });
  }

  @Override
  public void unbind() {
    ZjSearchAfterActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mSearchBg = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    view2131299405.setOnClickListener(null);
    view2131299405 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
  }
}
