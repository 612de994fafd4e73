/*
 * Sets mPtrRecyclerView from the fragment's view, failing if pull_to_recycler_view is missing, and
 * clears it on unbind.
 */
package com.evmetro.znj.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class BaseRecyclerViewFragment_ViewBinding implements Unbinder {
  private BaseRecyclerViewFragment target;

  public BaseRecyclerViewFragment_ViewBinding(BaseRecyclerViewFragment target, View source) {
    this.target = target;
    target.mPtrRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtrRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    target.mPtrRecyclerView = null;
    // target is null afterwards, so unbind is meant to run only once.
    target = null;
  }
}
