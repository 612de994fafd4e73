/*
 * Binds StripView's child views from the source view into the target's fields and sends clicks on
 * the top layout to target.onViewClicked through a debouncing listener. The constructor does every
 * lookup at once, and Utils fails if a required view is missing or has the wrong type. unbind
 * later nulls those fields and detaches the listener, and it may be called only once.
 */
package com.evmetro.znj.zjfm.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class StripView_ViewBinding implements Unbinder {
  private StripView target;

  /**
   * Holds the top layout so unbind can remove the click listener set on it.
   */
  private View view2131297577;

  public StripView_ViewBinding(StripView target) {
    // Uses the StripView itself as the source, so its children are searched for inside its own
    // hierarchy.
    this(target, target);
  }

  public StripView_ViewBinding(final StripView target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error reported when the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.layout_top, "field 'topLayout' and method 'onViewClicked'");
    target.topLayout = Utils.castView(view, R.id.layout_top, "field 'topLayout'", FrameLayout.class);
    view2131297577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tvTopDesc'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivOtherCity = Utils.findRequiredViewAsType(source, R.id.iv_other_city, "field 'ivOtherCity'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.flPostDynamic = Utils.findRequiredViewAsType(source, R.id.fl_post_dynamic, "field 'flPostDynamic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StripView target = this.target;
    // A second unbind call fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.tvTopDesc = null;
    target.ivMore = null;
    target.ivOtherCity = null;
    target.rvContent = null;
    target.flPostDynamic = null;

    view2131297577.setOnClickListener(null);
    view2131297577 = null;
  }
}
