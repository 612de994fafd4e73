/*
 * Binds the activity's text input, list, privacy icon and video views to its fields, and routes
 * debounced clicks on the privacy icon to onViewClicked() and on the video view to
 * clickVideoView(). All seven lookups happen in the constructor, which throws on the first missing
 * or mistyped view. unbind() reverses this work and may be called once.
 */
package com.evmetro.znj.zjfm.anchor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjPubDynamicActivity_ViewBinding implements Unbinder {
  private ZjPubDynamicActivity target;

  /**
   * Held only for unbind(), which needs the clicked views after the activity's fields are nulled.
   */
  private View viewPrivacy;

  private View viewVideo;

  public ZjPubDynamicActivity_ViewBinding(ZjPubDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZjPubDynamicActivity_ViewBinding(final ZjPubDynamicActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view;
    // The privacy icon is both a field and a click target, so it is fetched once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", FrameLayout.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.video_thumb, "field 'videoThumb'", SimpleDraweeView.class);
    // The field is named ijkVideoView but is cast to the platform VideoView, so a layout view that
    // is not a VideoView makes castView throw.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'ijkVideoView' and method 'clickVideoView'");
    target.ijkVideoView = Utils.castView(view, R.id.video_view, "field 'ijkVideoView'", VideoView.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoView();
      }
    });
    // Looked up after both listeners are set, so a missing iv_play throws while the two listeners
    // are already attached.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZjPubDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.rvContent = null;
    target.ivPrivacy = null;
    target.layoutVideo = null;
    target.videoThumb = null;
    target.ijkVideoView = null;
    target.ivPlay = null;

    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
