/*
 * Binds ShortVideoPlayActivity's refreshView and mPlayBtn from the given root into its fields, and
 * sends taps on toolbar_left to clickListener. unbind undoes both.
 */
package com.evmetro.znj.radio.shortvideo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoPlayActivity_ViewBinding implements Unbinder {

  private ShortVideoPlayActivity target;

  private View view2131299116;

  /**
   * Searches from the decor view, so the activity's layout must already be set or the required
   * lookups throw.
   */
  public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoPlayActivity_ViewBinding(final ShortVideoPlayActivity target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mPlayBtn'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener();
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoPlayActivity target = this.target;
    // target is set to null before anything else is cleared, so a second call to unbind fails here
    // with an exception instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.mPlayBtn = null;

    view2131299116.setOnClickListener(null);
    view2131299116 = null;
  }
}
