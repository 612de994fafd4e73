/*
 * Extends the base bottom-dialog binding with one close button on DialogVideoAnthologyFragment
 * that calls onViewClicked. The superclass binds its own fields first. unbind clears this class's
 * state and then hands over to the superclass.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class DialogVideoAnthologyFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private DialogVideoAnthologyFragment target;

  private View view2131297444;

  public DialogVideoAnthologyFragment_ViewBinding(final DialogVideoAnthologyFragment target, View source) {
    // Super runs first, so the shared dialog fields are bound before this class's own lookup.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297444.setOnClickListener(null);
    view2131297444 = null;

    // The superclass unbind comes last, after this class's listener is gone.
    super.unbind();
  }
}
