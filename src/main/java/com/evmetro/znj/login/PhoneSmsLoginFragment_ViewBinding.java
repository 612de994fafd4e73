/*
 * Binds the phone-and-SMS-code login fragment to its layout, after the base login binding has
 * bound the shared views. The constructor fills the fragment's view fields by id and routes two
 * clicks, requesting a code and switching login mode, to fragment methods through debounced
 * listeners. Only the two clickable views are kept here, so unbind can later remove their
 * listeners. unbind nulls the fragment's fields and then defers to the base class.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhoneSmsLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhoneSmsLoginFragment target;

  private View view2131299333;

  private View view2131299445;

  public PhoneSmsLoginFragment_ViewBinding(final PhoneSmsLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode'", TextView.class);
    view2131299333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObtainVCodeClick();
      }
    });
    // findRequiredViewAsType looks up and casts in one step, throwing if the id is missing or the
    // view has another type.
    target.mLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_sms_login_tips, "field 'mLoginTips'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'mCheckBox'", ImageView.class);
    // No cast is applied here, so the fragment receives this view as a plain View.
    target.mRegisterProtocol = Utils.findRequiredView(source, R.id.ll_phone_sms_login_tips, "field 'mRegisterProtocol'");
    view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
    view2131299445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleLoginModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneSmsLoginFragment target = this.target;
    // Unbinding twice throws instead of touching the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mObtainVerifyCode = null;
    target.mLoginTips = null;
    target.mCheckBox = null;
    target.mRegisterProtocol = null;

    view2131299333.setOnClickListener(null);
    view2131299333 = null;
    view2131299445.setOnClickListener(null);
    view2131299445 = null;

    // The base binding is cleared only after this class's own fields and listeners.
    super.unbind();
  }
}
