/*
 * Wires an IllegalPhoneLoginFragment to its layout. The constructor fills the fragment's fields
 * for the toolbar, phone text, verification-code input, and the obtain-code and complete buttons.
 * It routes clicks on the two buttons to onObtainVCodeClick and onCompleteClick through debouncing
 * listeners. unbind nulls every field, removes both listeners and clears the target, and a second
 * call throws.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IllegalPhoneLoginFragment_ViewBinding implements Unbinder {
  private IllegalPhoneLoginFragment target;

  /**
   * Holds the obtain-code button so its click listener can be removed in unbind.
   */
  private View view2131296701;

  /**
   * Holds the complete button for the same purpose. Listeners are removed in the same order the
   * views were bound.
   */
  private View view2131296698;

  public IllegalPhoneLoginFragment_ViewBinding(final IllegalPhoneLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.confirm_login_tips_phone, "field 'mPhoneTextView'", TextView.class);
    target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.confirm_login_edit_text, "field 'mVerifyCodeEditText'", EditText.class);
    // Both buttons are cast to AwesomeTextView even though they act as buttons. A view of any
    // other type fails the cast with the description text.
    view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObtainVCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_login_button, "field 'mCompleteButton' and method 'onCompleteClick'");
    target.mCompleteButton = Utils.castView(view, R.id.confirm_login_button, "field 'mCompleteButton'", AwesomeTextView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    IllegalPhoneLoginFragment target = this.target;
    // After the first call the target is null, so the exception stops a second unbind from working
    // with views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mVerifyCodeEditText = null;
    target.mObtainVerifyCode = null;
    target.mCompleteButton = null;

    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
