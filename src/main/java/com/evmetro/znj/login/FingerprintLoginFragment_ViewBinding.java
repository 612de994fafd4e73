/*
 * Wires a FingerprintLoginFragment to its views. The constructor finds the toolbar, avatar, phone
 * label, error-tips text and fingerprint control in source and stores each in a fragment field. It
 * connects two clickable views to the fragment's fingerprint-auth and switch-login-way handlers.
 * unbind nulls those fields, removes both listeners and drops its reference to the fragment, and
 * it throws if it is called again.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintLoginFragment_ViewBinding implements Unbinder {
  private FingerprintLoginFragment target;

  /**
   * Keeps the fingerprint control so unbind can remove its click listener.
   */
  private View view2131299485;

  /**
   * Keeps the switch-login-way view, which is not stored on the fragment. Its only use is
   * detaching its listener in unbind.
   */
  private View view2131299489;

  public FingerprintLoginFragment_ViewBinding(final FingerprintLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // Each required lookup fails if the view is absent, and the cast fails if the view is not a
    // TextImageView. The description string names the field and the method for that failure.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickFingerprintAuth'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    view2131299485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprintAuth();
      }
    });
    // This view gets a click handler that calls onSwitchLoginWayClick, but no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "method 'onSwitchLoginWayClick'");
    view2131299489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchLoginWayClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintLoginFragment target = this.target;
    // The target is set to null before anything else is cleared, so a repeated unbind is detected
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;

    view2131299485.setOnClickListener(null);
    view2131299485 = null;
    view2131299489.setOnClickListener(null);
    view2131299489 = null;
  }
}
