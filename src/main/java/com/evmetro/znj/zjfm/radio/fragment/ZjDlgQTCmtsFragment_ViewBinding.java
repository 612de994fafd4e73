/*
 * Binds ZjDlgQTCmtsFragment's tv_total_num label and close button on top of
 * ZjRefreshBtmFixedDlg_ViewBinding, and reverses both in unbind.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg_ViewBinding;

public class ZjDlgQTCmtsFragment_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {
  private ZjDlgQTCmtsFragment target;

  private View view2131297444;

  public ZjDlgQTCmtsFragment_ViewBinding(final ZjDlgQTCmtsFragment target, View source) {
    // The parent binding runs first, so its views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297444 = view;
    // Each debounced click on iv_close calls the fragment's onViewClicked, which takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZjDlgQTCmtsFragment target = this.target;
    // A second unbind throws; own field and listener are cleared before super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNum = null;

    view2131297444.setOnClickListener(null);
    view2131297444 = null;

    super.unbind();
  }
}
