/*
 * ButterKnife binding for HotNewsAdapter.HeaderViewHolder. The constructor looks up the required
 * top-for-category view in the row and assigns it to the holder, and unbind clears it again.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.evmetro.znj.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class HotNewsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HotNewsAdapter.HeaderViewHolder target;

  @UiThread
  public HotNewsAdapter$HeaderViewHolder_ViewBinding(HotNewsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.mTopForCategory = Utils.findRequiredView(source, R.id.hot_news_top_for_category, "field 'mTopForCategory'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopForCategory = null;
  }
}
