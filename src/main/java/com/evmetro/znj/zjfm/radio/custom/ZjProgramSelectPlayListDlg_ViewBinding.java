/*
 * Binds ZjProgramSelectPlayListDlg's title TextView and close button with ButterKnife helpers
 * after the parent binding has run, and undoes both in unbind.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class ZjProgramSelectPlayListDlg_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private ZjProgramSelectPlayListDlg target;

  private View view2131297444;

  public ZjProgramSelectPlayListDlg_ViewBinding(final ZjProgramSelectPlayListDlg target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_1 is missing or is not a TextView, so a layout change
    // fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297444 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so one burst of
    // taps closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZjProgramSelectPlayListDlg target = this.target;
    // A second unbind throws; this class clears its own field and listener before super.unbind
    // clears the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view2131297444.setOnClickListener(null);
    view2131297444 = null;

    super.unbind();
  }
}
