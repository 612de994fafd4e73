/*
 * Binds SubmitLayout's real-amount display and submit button to its fields, and calls onSubmit
 * when the button is tapped. Both ids are searched within the layout itself. unbind() nulls the
 * fields and removes the listener, and throws if it is called again.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class SubmitLayout_ViewBinding implements Unbinder {
    private SubmitLayout target;

    private View view2131298175;

    public SubmitLayout_ViewBinding(SubmitLayout target) {
        // The layout is its own search root, so pay_real_amount and pay_submit must be its
        // children.
        this(target, target);
    }

    public SubmitLayout_ViewBinding(final SubmitLayout target, View source) {
        this.target = target;

        View view;
        target.mRealAmount = Utils.findRequiredViewAsType(source, R.id.pay_real_amount, "field 'mRealAmount'", MoneyTextView.class);
        view = Utils.findRequiredView(source, R.id.pay_submit, "field 'mSubmit' and method 'onSubmit'");
        target.mSubmit = Utils.castView(view, R.id.pay_submit, "field 'mSubmit'", Button.class);
        view2131298175 = view;
        // Because this is debounced, rapid repeat taps on submit produce one onSubmit call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        SubmitLayout target = this.target;
        // A repeat call is rejected here since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRealAmount = null;
        target.mSubmit = null;

        view2131298175.setOnClickListener(null);
        view2131298175 = null;
    }
}
