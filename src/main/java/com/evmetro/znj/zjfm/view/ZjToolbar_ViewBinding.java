/*
 * Binds ZjToolbar's play, share, back, title and right-title views into its fields and sends
 * clicks on the play icon to clickPlay through a debouncing listener. Lookups throw if a required
 * view is absent or of the wrong type. unbind clears the fields and the play listener, and it
 * throws if run twice.
 */
package com.evmetro.znj.zjfm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjToolbar_ViewBinding implements Unbinder {
  private ZjToolbar target;

  /**
   * Keeps the play icon so unbind can detach its listener.
   */
  private View view2131297499;

  public ZjToolbar_ViewBinding(ZjToolbar target) {
    // The toolbar serves as its own source, so its children are looked up inside it.
    this(target, target);
  }

  public ZjToolbar_ViewBinding(final ZjToolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_playing, "field 'mIvPlay' and method 'clickPlay'");
    target.mIvPlay = Utils.castView(view, R.id.iv_playing, "field 'mIvPlay'", ImageView.class);
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlay();
      }
    });
    // These four views are only stored; none of them gets a listener here.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ZjToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlay = null;
    target.mIvShare = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;

    view2131297499.setOnClickListener(null);
    view2131297499 = null;
  }
}
