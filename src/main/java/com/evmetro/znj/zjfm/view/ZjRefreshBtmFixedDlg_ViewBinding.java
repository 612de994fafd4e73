package com.evmetro.znj.zjfm.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

/**
 * Binds the list and the empty view of ZjRefreshBtmFixedDlg; the subclasses' bindings add their
 * own views and call unbind here last.
 */
public class ZjRefreshBtmFixedDlg_ViewBinding implements Unbinder {
  private ZjRefreshBtmFixedDlg target;

  public ZjRefreshBtmFixedDlg_ViewBinding(ZjRefreshBtmFixedDlg target, View source) {
    this.target = target;

    target.mPTRRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPTRRecyclerView'", PullToRefreshRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    ZjRefreshBtmFixedDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTRRecyclerView = null;
    target.mEmptyView = null;
  }
}
