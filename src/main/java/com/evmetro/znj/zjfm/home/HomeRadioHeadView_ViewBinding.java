/*
 * Binds a home radio header. Four strip sections, the ad banner, the recommended-anchor list and
 * its container, a scrolling headline, a title and a top frame layout are found within the
 * header's view tree and stored in its fields. A tap on the more-headlines view calls
 * clickMoreHeadLine(). unbind clears all of these, and only once.
 */
package com.evmetro.znj.zjfm.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.view.StripView;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeRadioHeadView_ViewBinding implements Unbinder {
  private HomeRadioHeadView target;

  private View view2131299321;

  public HomeRadioHeadView_ViewBinding(HomeRadioHeadView target) {
    // The header is its own source view, so every id must be found within its own view tree.
    this(target, target);
  }

  public HomeRadioHeadView_ViewBinding(final HomeRadioHeadView target, View source) {
    this.target = target;

    View view;
    target.svListen = Utils.findRequiredViewAsType(source, R.id.sv_listen, "field 'svListen'", StripView.class);
    target.svTopic = Utils.findRequiredViewAsType(source, R.id.sv_topic, "field 'svTopic'", StripView.class);
    target.svQualityContent = Utils.findRequiredViewAsType(source, R.id.sv_quality_content, "field 'svQualityContent'", StripView.class);
    target.svNewestActivity = Utils.findRequiredViewAsType(source, R.id.sv_newest_activity, "field 'svNewestActivity'", StripView.class);
    target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerRadio'", ZjAdBanner.class);
    target.rvRecommentAnchor = Utils.findRequiredViewAsType(source, R.id.rv_recomment_anchor, "field 'rvRecommentAnchor'", RecyclerView.class);
    // Every field lookup is typed, so binding fails with an exception naming the field if an id is
    // missing or its view is not the declared class.
    target.tvHeadLine = Utils.findRequiredViewAsType(source, R.id.tv_head_line, "field 'tvHeadLine'", TextBannerView.class);
    target.layout_recomment_anchor = Utils.findRequiredViewAsType(source, R.id.layout_recomment_anchor, "field 'layout_recomment_anchor'", LinearLayout.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'recommendTitle'", TextView.class);
    target.layout_bc_top = Utils.findRequiredViewAsType(source, R.id.layout_bc_top, "field 'layout_bc_top'", FrameLayout.class);
    // This view is bound only to the method and no header field holds it, so view2131299321 is the
    // only reference unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_more_head_line, "method 'clickMoreHeadLine'");
    view2131299321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because clickMoreHeadLine takes no arguments.
        target.clickMoreHeadLine();
      }
    });
  }

  @Override
  public void unbind() {
    HomeRadioHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svListen = null;
    target.svTopic = null;
    target.svQualityContent = null;
    target.svNewestActivity = null;
    target.bannerRadio = null;
    target.rvRecommentAnchor = null;
    target.tvHeadLine = null;
    target.layout_recomment_anchor = null;
    target.recommendTitle = null;
    target.layout_bc_top = null;

    // The listener is detached after the fields are cleared, and then the reference is dropped so
    // the view is no longer held here.
    view2131299321.setOnClickListener(null);
    view2131299321 = null;
  }
}
