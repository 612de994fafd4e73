/*
 * Connects two option views of a LockPatternMofifyOptionFragment to its onClickRememberPwd and
 * onClickForgetUnLockPwd methods; no view fields are assigned. The single constructor takes the
 * fragment's view root explicitly. unbind detaches both listeners and may run only once.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class LockPatternMofifyOptionFragment_ViewBinding implements Unbinder {
  private LockPatternMofifyOptionFragment target;

  private View view2131297891;

  private View view2131297890;

  /**
   * There is no window-based constructor, so the caller must pass the inflated view that contains
   * both ids.
   */
  public LockPatternMofifyOptionFragment_ViewBinding(
      final LockPatternMofifyOptionFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing; the quoted text names the method in the error.
    view = Utils.findRequiredView(source, R.id.modify_pattern_remember_password, "method 'onClickRememberPwd'");
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRememberPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pattern_forget_password, "method 'onClickForgetUnLockPwd'");
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetUnLockPwd();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared directly because there are no fragment fields to null afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
  }
}
