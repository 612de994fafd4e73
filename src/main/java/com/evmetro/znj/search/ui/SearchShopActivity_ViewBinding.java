/*
 * Connects the shop search screen's views to SearchShopActivity fields and routes clicks on the
 * cancel and delete views to cancelClick and deleteKeyWord. When the one-argument constructor is
 * used, lookups run against the window's decor view, so the content view must already be set.
 * unbind must be called only once; it clears the three fields and both listeners.
 */
package com.evmetro.znj.search.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  /**
   * The cancel view, kept so that unbind can remove its listener.
   */
  private View view2131298737;

  /**
   * The delete view, kept for the same reason.
   */
  private View view2131298738;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_ll, "field 'searchContentLayout'", LinearLayout.class);
    target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_his_layout, "field 'searchHisLayout'", SearchHistoryLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_shop_edit, "field 'searchEditText'", EditText.class);
    // The cancel and delete views get handlers but no activity fields, so these stored references
    // are the only way back to them.
    view = Utils.findRequiredView(source, R.id.search_shop_cancel_tv, "method 'cancelClick'");
    view2131298737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // Debounced like the cancel view, so one quick double tap calls deleteKeyWord once.
    view = Utils.findRequiredView(source, R.id.search_shop_del_iv, "method 'deleteKeyWord'");
    view2131298738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteKeyWord();
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    // Throws if the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContentLayout = null;
    target.searchHisLayout = null;
    target.searchEditText = null;

    // Each listener holds the activity, so it is detached before its view reference is released.
    view2131298737.setOnClickListener(null);
    view2131298737 = null;
    view2131298738.setOnClickListener(null);
    view2131298738 = null;
  }
}
