/*
 * Looks up the views that ShortVideoDetailActivity uses under a given root, stores three of them
 * in the activity's fields, and routes taps on iv_back and iv_share to its clickBack and
 * clickShare methods. The constructor sets up every field and listener in one pass. unbind later
 * reverses that work: it clears the fields and detaches both listeners, so the views no longer
 * call into the activity.
 */
package com.evmetro.znj.radio.shortvideo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoDetailActivity_ViewBinding implements Unbinder {

  private ShortVideoDetailActivity target;

  private View view2131297437;
  private View view2131297521;

  /**
   * Uses the window's decor view as the search root, so the views are only found once the
   * activity's content layout has been set.
   */
  public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoDetailActivity_ViewBinding(final ShortVideoDetailActivity target, View source) {
    this.target = target;

    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'ijkVideoView'", IjkVideoView.class);
    target.pullToRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'pullToRecyclerView'", PullToRefreshRecyclerView.class);
    target.layout_send_comment = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_send_comment'", FrameLayout.class);
    View view;
    // The binding keeps its own reference to this view only so unbind can remove the listener
    // later. The debouncing listener drops repeated taps that arrive before the current one has
    // been handled.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkVideoView = null;
    target.pullToRecyclerView = null;
    target.layout_send_comment = null;

    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
  }
}
