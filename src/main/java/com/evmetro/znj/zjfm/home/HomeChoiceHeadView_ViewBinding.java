/*
 * Binds a home header view. Seven strip sections, an ad banner and a change button are found
 * within the header's own view tree and stored in its fields. Taps on the change button call
 * change(). unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.view.StripView;

public class HomeChoiceHeadView_ViewBinding implements Unbinder {
  private HomeChoiceHeadView target;

  private View view2131296534;

  public HomeChoiceHeadView_ViewBinding(HomeChoiceHeadView target) {
    // The header is itself a View, so it serves as both the target and the root searched for the
    // ids.
    this(target, target);
  }

  public HomeChoiceHeadView_ViewBinding(final HomeChoiceHeadView target, View source) {
    this.target = target;

    View view;
    target.sv_choice_hot = Utils.findRequiredViewAsType(source, R.id.sv_choice_hot, "field 'sv_choice_hot'", StripView.class);
    target.sv_choice_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio, "field 'sv_choice_audio'", StripView.class);
    target.sv_choice_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_video, "field 'sv_choice_video'", StripView.class);
    // The lookup throws, naming changeView, when the id is missing, so the header's layout must
    // contain every id listed here.
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'changeView' and method 'change'");
    // The button goes both into the header's changeView field and into view2131296534; the second
    // copy is used only by unbind to detach the listener.
    target.changeView = view;
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.change();
      }
    });
    target.sv_choice_audio_rank = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio_rank, "field 'sv_choice_audio_rank'", StripView.class);
    target.sv_choice_video_rank = Utils.findRequiredViewAsType(source, R.id.sv_choice_video_rank, "field 'sv_choice_video_rank'", StripView.class);
    target.sv_choice_latest_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_audio, "field 'sv_choice_latest_audio'", StripView.class);
    target.sv_choice_latest_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_video, "field 'sv_choice_latest_video'", StripView.class);
    target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerRadio'", ZjAdBanner.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is reset, so the fields below can still
    // be cleared.
    HomeChoiceHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_choice_hot = null;
    target.sv_choice_audio = null;
    target.sv_choice_video = null;
    target.changeView = null;
    target.sv_choice_audio_rank = null;
    target.sv_choice_video_rank = null;
    target.sv_choice_latest_audio = null;
    target.sv_choice_latest_video = null;
    target.bannerRadio = null;

    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
