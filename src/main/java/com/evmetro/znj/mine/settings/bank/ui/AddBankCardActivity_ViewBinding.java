/*
 * Binds the add-bank-card screen's views to fields of an AddBankCardActivity and sends clicks on
 * two container views to its chooseBank and chooseBankType methods. The constructor finds every
 * view under the given root and fails at once if one is missing or has the wrong class. It keeps
 * the two clicked views so that unbind can detach their listeners. unbind may run only once; it
 * clears the activity's view fields and the listeners.
 */
package com.evmetro.znj.mine.settings.bank.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as released, so a second unbind throws.
   */
  private AddBankCardActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the bank-chooser box.
   */
  private View view2131296343;

  private View view2131296345;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.authName = Utils.findRequiredViewAsType(source, R.id.add_bank_auth_name, "field 'authName'", TextView.class);
    target.chooseBankName = Utils.findRequiredViewAsType(source, R.id.add_bank_choose_bank, "field 'chooseBankName'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.add_bank_auth_identity, "field 'identity'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.add_bank_input_number, "field 'bankNumber'", EditText.class);
    target.chooseBankType = Utils.findRequiredViewAsType(source, R.id.add_bank_choose_bank_type, "field 'chooseBankType'", TextView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.add_bank_holder_name, "field 'holder'", EditText.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.add_bank_place, "field 'place'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bank_choose_bank_box, "method 'chooseBank'");
    view2131296343 = view;
    // ButterKnife's debouncing listener ignores a click that arrives in quick succession after
    // another, so chooseBank is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bank_choose_bank_type_box, "method 'chooseBankType'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBankType();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // This guard limits unbind to one call on each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.authName = null;
    target.chooseBankName = null;
    target.identity = null;
    target.bankNumber = null;
    target.chooseBankType = null;
    target.holder = null;
    target.place = null;

    // The listeners are detached before the references are dropped, because each anonymous
    // listener holds the activity.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
