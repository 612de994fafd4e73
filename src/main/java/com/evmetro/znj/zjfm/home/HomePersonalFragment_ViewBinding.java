/*
 * Binds the personal-page fragment. The level, name, avatar, count and head-background views are
 * found under the given root and stored in the fragment. Five views send their taps to
 * onViewClicked(View). unbind clears the stored fields and detaches all five listeners, and throws
 * if the bindings were already cleared.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class HomePersonalFragment_ViewBinding implements Unbinder {
  private HomePersonalFragment target;

  /**
   * These five fields hold the click targets. v_real_head_bg is also stored in the fragment, but
   * the other four are held only here, so unbind is the only place their listeners are removed.
   */
  private View view2131299575;

  private View view2131299178;

  private View view2131299411;

  private View view2131299297;

  private View view2131299317;

  /**
   * This is the only constructor: a fragment has no window or view of its own, so the caller must
   * pass the root view it inflated, and binding can happen only once that view exists.
   */
  public HomePersonalFragment_ViewBinding(final HomePersonalFragment target, View source) {
    this.target = target;

    View view;
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'mTvUserLevel'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.v_real_head_bg, "field 'v_real_head_bg' and method 'onViewClicked'");
    target.v_real_head_bg = view;
    view2131299575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view, so onViewClicked must branch on it to tell apart
        // the head background, attention, selected, interact and message views.
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Unlike v_real_head_bg, this view is bound only to the method, and no fragment field receives
    // it.
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    view2131299178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onViewClicked'");
    view2131299411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interact, "method 'onViewClicked'");
    view2131299297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    view2131299317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting this.target before clearing the fields makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.mTvUserLevel = null;
    target.userName = null;
    target.iv_head = null;
    target.v_real_head_bg = null;
    target.tv_num = null;

    view2131299575.setOnClickListener(null);
    view2131299575 = null;
    view2131299178.setOnClickListener(null);
    view2131299178 = null;
    view2131299411.setOnClickListener(null);
    view2131299411 = null;
    view2131299297.setOnClickListener(null);
    view2131299297 = null;
    view2131299317.setOnClickListener(null);
    view2131299317 = null;
  }
}
