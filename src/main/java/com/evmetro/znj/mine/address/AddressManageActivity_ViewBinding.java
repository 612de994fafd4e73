/*
 * Binds the address list screen: the toolbar and the pull-to-refresh list go into activity fields,
 * and the add-address row only gets a click listener that calls toAdd. unbind clears both fields
 * and the listener, and throws if it is called twice.
 */
package com.evmetro.znj.mine.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View addBtnView;

  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_address_manage, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    // No activity field receives this view; it is looked up only to attach the click handler, and
    // it is kept in addBtnView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.address_add_btn_ll, "method 'toAdd'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mPullToRefreshRecyclerView = null;

    // Removing the listener drops its hold on the activity captured by the anonymous class.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
