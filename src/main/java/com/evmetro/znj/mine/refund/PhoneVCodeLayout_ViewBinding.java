/*
 * Binds the phone text, SMS code input and re-obtain button inside PhoneVCodeLayout and sends
 * debounced taps on that button to onClickObtainVCode. The layout is itself a view, so by default
 * it searches its own children. unbind nulls the three fields, detaches the listener, and may run
 * only once.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PhoneVCodeLayout_ViewBinding implements Unbinder {
  private PhoneVCodeLayout target;

  private View view2131296724;

  public PhoneVCodeLayout_ViewBinding(PhoneVCodeLayout target) {
    // The layout passes itself as the source, so its child views must already be inflated when
    // this runs, or every required lookup throws.
    this(target, target);
  }

  public PhoneVCodeLayout_ViewBinding(final PhoneVCodeLayout target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.confirm_refund_binded_phone, "field 'mPhone'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.confirm_refund_sms_verify_code, "field 'mVerifyCode'", EditText.class);
    // One lookup feeds both the mObtainVerifyCode field and the click listener.
    view = Utils.findRequiredView(source, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    view2131296724 = view;
    // A repeat tap before clicks are re-enabled is ignored, so a quick double tap calls
    // onClickObtainVCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickObtainVCode();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVCodeLayout target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mVerifyCode = null;
    target.mObtainVerifyCode = null;

    // Clears the listener so the button no longer keeps the layout reachable.
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}
