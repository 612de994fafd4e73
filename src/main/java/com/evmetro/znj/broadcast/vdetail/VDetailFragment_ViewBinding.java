/*
 * Extends the comment-input binding with the live-detail views: the player controller, the no-live
 * placeholder with its image, status and channel name, the pull-to-refresh list, the new-message
 * notice, an input mask, and back and share buttons. The constructor calls super first, so the
 * inherited views are bound before these. unbind clears this class's fields and listeners and then
 * calls super.unbind, which reverses that order. Each class holds its own private target, so both
 * levels must be cleared before the fragment is fully released.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * The parent's target field is private and typed as MessageFragment, so this class needs its own
   * typed field to reach the VDetailFragment members.
   */
  private VDetailFragment target;

  private View clickNewMsg;
  private View clickInputMask;
  private View clickBack;
  private View clickShare;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    // Uses the same source view. If any inherited id is missing, this call throws before any field
    // below is set.
    super(target, source);
    this.target = target;

    target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    View view;
    // The id is written exactly as in the layout, and the field is a TextView that also receives
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    clickNewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewMsg();
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
    // Stored as a plain View. Its handler, named as it stands, gets the clicked view.
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    target.viewInputMask = view;
    clickInputMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicviewInputMask(p0);
      }
    });
    // Back and share are bound as methods only, so the fragment has no fields for them. Each
    // handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
    clickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
    clickShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    // The guard checks only this class's target, so a repeated unbind throws here before
    // super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mLayoutEmpty = null;
    target.viewInputMask = null;

    // The listeners capture target, so detaching them stops the views from calling into the
    // fragment after unbind.
    clickNewMsg.setOnClickListener(null);
    clickNewMsg = null;
    clickInputMask.setOnClickListener(null);
    clickInputMask = null;
    clickBack.setOnClickListener(null);
    clickBack = null;
    clickShare.setOnClickListener(null);
    clickShare = null;

    // Runs last, after this level is cleared. It applies the parent's own guard and releases the
    // inherited fields and listeners.
    super.unbind();
  }
}
