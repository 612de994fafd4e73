/*
 * Binds the lock-pattern status fragment's toggle image and modify button, and sends their clicks
 * to onCloseLockPattern and onModifyPatternClick. Each view is found under the given root, then
 * cast to its field type and given a debounced listener. unbind clears the two fields and
 * listeners, and a second call throws.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class LockPatternStatusFragment_ViewBinding implements Unbinder {
  private LockPatternStatusFragment target;

  private View view2131299111;

  private View view2131297889;

  /**
   * The root must be the fragment's inflated layout, because it has no window to fall back on.
   */
  public LockPatternStatusFragment_ViewBinding(final LockPatternStatusFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toggle_pattern, "field 'mToggleButton' and method 'onCloseLockPattern'");
    // This throws if the toggle_pattern view is not an ImageView, so a layout change to another
    // widget fails at bind time.
    target.mToggleButton = Utils.castView(view, R.id.toggle_pattern, "field 'mToggleButton'", ImageView.class);
    view2131299111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseLockPattern();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pattern, "field 'mModifyButton' and method 'onModifyPatternClick'");
    // The modify view must be a TextImageView from the shared widget library for this cast to
    // pass.
    target.mModifyButton = Utils.castView(view, R.id.modify_pattern, "field 'mModifyButton'", TextImageView.class);
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPatternClick();
      }
    });
  }

  @Override
  public void unbind() {
    LockPatternStatusFragment target = this.target;
    // The local copy lets the fields be cleared after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mModifyButton = null;

    view2131299111.setOnClickListener(null);
    view2131299111 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
  }
}
