/*
 * Binds the bank-card list screen of a MyBankCardActivity: the toolbar, the recycler and an add
 * button whose clicks call addBank. The constructor looks up each view under the root and throws
 * if any is missing. unbind clears the three fields, detaches the button's listener and may run
 * only once.
 */
package com.evmetro.znj.mine.settings.bank.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view2131296340;

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // The decor view is the root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // One lookup serves both the field and the click handler; the view is stored as a plain View,
    // so no cast is needed.
    view = Utils.findRequiredView(source, R.id.add_bank_card_button, "field 'mAddBankCardButton' and method 'addBank'");
    target.mAddBankCardButton = view;
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBank();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBankCardActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAddBankCardButton = null;
    target.mRecyclerView = null;

    // This removes the listener that holds the activity, so the button no longer references it
    // after unbind.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
