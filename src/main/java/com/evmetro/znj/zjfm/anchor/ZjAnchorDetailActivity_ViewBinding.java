/*
 * Binds the anchor detail screen. The constructor finds twelve views under a root view, assigns
 * them to the activity's fields, and wires debounced clicks on tv_attention to clickFocus() and on
 * head_top to clickHead(). A missing id or a wrong type stops binding with an exception. unbind()
 * nulls the target first, so a second call throws, and then clears each field and detaches both
 * listeners.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjToolbar;

public class ZjAnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind() reads it and clears it before touching the views.
   */
  private ZjAnchorDetailActivity target;

  /**
   * The clickable views are held here for unbind(), not on the activity. head_top is bound only
   * for its click, so viewHeadTop is its only reference.
   */
  private View viewHeadTop;

  private View viewAttention;

  public ZjAnchorDetailActivity_ViewBinding(ZjAnchorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZjAnchorDetailActivity_ViewBinding(final ZjAnchorDetailActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVp'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mZjToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'mZjToolbar'", ZjToolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivLogo'", SimpleDraweeView.class);
    target.iv_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'iv_head_bg'", SimpleDraweeView.class);
    target.tv_compere_introduce = Utils.findRequiredViewAsType(source, R.id.tv_compere_introduce, "field 'tv_compere_introduce'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_anchor_fans_num, "field 'tv_anchor_fans_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'clickFocus'");
    // castView checks that the found view is an AwesomeTextView and throws with the quoted
    // description if it is not.
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", AwesomeTextView.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFocus();
      }
    });
    target.layout_top_info = Utils.findRequiredView(source, R.id.layout_top_info, "field 'layout_top_info'");
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_act_bottom, "field 'layoutBottom'", FrameLayout.class);
    // The description names only the method, since head_top has no field, so that is all any error
    // for a missing head_top will show.
    view = Utils.findRequiredView(source, R.id.head_top, "method 'clickHead'");
    viewHeadTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead();
      }
    });
  }

  @Override
  public void unbind() {
    ZjAnchorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
    target.mAppBarLayout = null;
    target.mZjToolbar = null;
    target.ivLogo = null;
    target.iv_head_bg = null;
    target.tv_compere_introduce = null;
    target.tv_name = null;
    target.tv_anchor_fans_num = null;
    target.tv_attention = null;
    target.layout_top_info = null;
    target.layoutBottom = null;

    // Each listener is cleared before its reference is dropped. The anonymous listener captures
    // the activity, so leaving it set would keep the activity reachable from the view.
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewHeadTop.setOnClickListener(null);
    viewHeadTop = null;
  }
}
