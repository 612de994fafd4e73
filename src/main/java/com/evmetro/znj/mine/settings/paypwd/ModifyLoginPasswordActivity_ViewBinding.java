/*
 * Binds the login-password screen of a ModifyLoginPasswordActivity: the toolbar, the password
 * input, the update button, two tip containers and a phone text, plus a visibility toggle. Clicks
 * on the update button call updatePassword, and clicks on the toggle call
 * togglePasswordVisibleState with the clicked view. Every lookup fails at once if an id is missing
 * or has the wrong class. unbind clears all six fields and both listeners, and may run only once.
 */
package com.evmetro.znj.mine.settings.paypwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  private ModifyLoginPasswordActivity target;

  private View view2131299493;

  private View view2131299498;

  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
    // The decor view is used as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.update_pwd_edit_text, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_pwd_button, "field 'mUpdatePasswordButton' and method 'updatePassword'");
    // The update button must be an AwesomeTextView; the same view is both the field and the click
    // source.
    target.mUpdatePasswordButton = Utils.castView(view, R.id.update_pwd_button, "field 'mUpdatePasswordButton'", AwesomeTextView.class);
    view2131299493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
    // The containers are bound as plain Views, so any widget class passes here.
    target.mSettingPwdContainer = Utils.findRequiredView(source, R.id.rl_setting_pwd_tips, "field 'mSettingPwdContainer'");
    target.mModifyPwdContainer = Utils.findRequiredView(source, R.id.rl_modify_pwd_tips, "field 'mModifyPwdContainer'");
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.update_pwd_tips, "field 'mPhoneTextView'", TextView.class);
    // The toggle has no field of its own; it is stored only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.update_pwd_visible_or_not, "method 'togglePasswordVisibleState'");
    view2131299498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into an ImageView before passing it on and throws,
        // naming both methods, if it is another type.
        target.togglePasswordVisibleState(Utils.<ImageView>castParam(p0, "doClick", 0, "togglePasswordVisibleState", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    ModifyLoginPasswordActivity target = this.target;
    // The guard makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPasswordEditText = null;
    target.mUpdatePasswordButton = null;
    target.mSettingPwdContainer = null;
    target.mModifyPwdContainer = null;
    target.mPhoneTextView = null;

    // The listeners are removed before the views are dropped, because each one captures the
    // activity.
    view2131299493.setOnClickListener(null);
    view2131299493 = null;
    view2131299498.setOnClickListener(null);
    view2131299498 = null;
  }
}
