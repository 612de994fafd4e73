/*
 * Connects the rank-list activity to its layout. The constructor finds the top view, a round view
 * and the pull-to-refresh list, stores them in the activity's fields, and sends taps on the back
 * button to back(). unbind undoes this once, clearing the fields and the listener.
 */
package com.evmetro.znj.zjfm.choice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ZjChoiceRankListActivity_ViewBinding implements Unbinder {
  private ZjChoiceRankListActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131296529;

  public ZjChoiceRankListActivity_ViewBinding(ZjChoiceRankListActivity target) {
    // An activity has no view of its own to search, so its window's decor view is the root for
    // every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ZjChoiceRankListActivity_ViewBinding(final ZjChoiceRankListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
    target.roundView = Utils.findRequiredView(source, R.id.round_view, "field 'roundView'");
    target.mPTRRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPTRRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZjChoiceRankListActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.roundView = null;
    target.mPTRRecyclerView = null;

    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
