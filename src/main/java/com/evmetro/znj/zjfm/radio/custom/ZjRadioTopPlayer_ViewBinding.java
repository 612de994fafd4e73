/*
 * Wires ZjRadioTopPlayer's progress bar, play, previous and next buttons and two time labels, then
 * releases them in unbind. All three buttons call onViewClicked with the clicked view, so the
 * player tells them apart by that view. The three view fields keep the button views only so unbind
 * can remove their listeners. There is no parent binding, so unbind calls no super method.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.MySeekbar;

public class ZjRadioTopPlayer_ViewBinding implements Unbinder {
  private ZjRadioTopPlayer target;

  private View view2131297494;

  private View view2131297501;

  private View view2131297488;

  /**
   * Uses the player itself as the view to search, so ZjRadioTopPlayer must be a View that contains
   * these ids.
   */
  public ZjRadioTopPlayer_ViewBinding(ZjRadioTopPlayer target) {
    this(target, target);
  }

  public ZjRadioTopPlayer_ViewBinding(final ZjRadioTopPlayer target, View source) {
    this.target = target;

    View view;
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", MySeekbar.class);
    // One lookup serves both the field and the click listener; castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
    target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The tv_end_time view is stored in tvTotalTime.
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ZjRadioTopPlayer target = this.target;
    // Calling unbind twice throws; the target is cleared first, then its fields, then the button
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbProgress = null;
    target.ivPlay = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.tvStartTime = null;
    target.tvTotalTime = null;

    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
  }
}
