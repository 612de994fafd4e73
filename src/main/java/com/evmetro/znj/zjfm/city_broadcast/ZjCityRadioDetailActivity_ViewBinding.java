/*
 * Binds the city radio detail activity. The title and description texts, the background and
 * picture images, and the play button are found under the source view and stored in the activity.
 * Three views send their taps to the single clickListener(View) method. unbind may run once; it
 * nulls the activity's fields and detaches all three listeners.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class ZjCityRadioDetailActivity_ViewBinding implements Unbinder {
  private ZjCityRadioDetailActivity target;

  /**
   * This field and the two below hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View view2131297494;

  private View view2131299124;

  private View view2131299116;

  public ZjCityRadioDetailActivity_ViewBinding(ZjCityRadioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZjCityRadioDetailActivity_ViewBinding(final ZjCityRadioDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc, "field 'desc'", TextView.class);
    target.radioBg = Utils.findRequiredViewAsType(source, R.id.iv_radio_bg, "field 'radioBg'", SimpleDraweeView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", SimpleDraweeView.class);
    // The play view is looked up once and used twice: it is cast into playIv and it is given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'playIv' and method 'clickListener'");
    // castView throws, naming playIv, if the view found under this id is not an ImageView.
    target.playIv = Utils.castView(view, R.id.iv_play, "field 'playIv'", ImageView.class);
    view2131297494 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the tapped view, so clickListener must use it to tell apart the
        // play button, the title icon and the left toolbar area.
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title_icon, "method 'clickListener'");
    view2131299124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'clickListener'");
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZjCityRadioDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.radioBg = null;
    target.ivPic = null;
    target.playIv = null;

    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131299124.setOnClickListener(null);
    view2131299124 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
  }
}
