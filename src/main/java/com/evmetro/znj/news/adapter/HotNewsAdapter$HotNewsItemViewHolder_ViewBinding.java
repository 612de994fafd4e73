/*
 * ButterKnife binding for HotNewsAdapter.HotNewsItemViewHolder. The constructor finds each view of
 * a news row by id and stores it in the matching holder field. unbind drops them all and detaches
 * the binding from the holder.
 */
package com.evmetro.znj.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class HotNewsAdapter$HotNewsItemViewHolder_ViewBinding implements Unbinder {
  private HotNewsAdapter.HotNewsItemViewHolder target;

  @UiThread
  public HotNewsAdapter$HotNewsItemViewHolder_ViewBinding(HotNewsAdapter.HotNewsItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws at bind time. The AsType form also checks
    // the view's class, and the quoted field name is used in the error message.
    target.mNoIv = Utils.findRequiredViewAsType(source, R.id.hot_news_no_iv, "field 'mNoIv'", ImageView.class);
    target.mNoTv = Utils.findRequiredViewAsType(source, R.id.hot_news_no_tv, "field 'mNoTv'", TextView.class);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.news_child_item_image, "field 'mPreviewImage'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.news_child_item_title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.news_child_item_date, "field 'mDate'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.news_child_item_tag, "field 'mTag'", AwesomeTextView.class);
    target.mSourceIcon = Utils.findRequiredViewAsType(source, R.id.news_child_item_source_icon, "field 'mSourceIcon'", SimpleDraweeView.class);
    target.mSourceText = Utils.findRequiredViewAsType(source, R.id.news_child_item_source_text, "field 'mSourceText'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.news_child_item_count, "field 'mCount'", TextView.class);
    // mCountIcon is looked up as a plain View, so any view type is accepted for it.
    target.mCountIcon = Utils.findRequiredView(source, R.id.news_child_item_count_icon, "field 'mCountIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsAdapter.HotNewsItemViewHolder target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the row's views.
    target.mNoIv = null;
    target.mNoTv = null;
    target.mPreviewImage = null;
    target.mTitle = null;
    target.mDate = null;
    target.mTag = null;
    target.mSourceIcon = null;
    target.mSourceText = null;
    target.mCount = null;
    target.mCountIcon = null;
  }
}
