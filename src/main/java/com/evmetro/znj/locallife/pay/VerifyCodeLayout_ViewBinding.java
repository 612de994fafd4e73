/*
 * Binds VerifyCodeLayout's close icon, tips text, code input, re-obtain link and confirm button to
 * fields. Taps on the last two are routed to onClickObtainVCode and onConfirmClick. Lookups search
 * the layout's own children, and a missing id or a mismatched type throws from the constructor,
 * leaving earlier fields already set. The close icon gets a field but no listener here. unbind()
 * clears the five fields and both listeners, and fails on a second call.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class VerifyCodeLayout_ViewBinding implements Unbinder {
    private VerifyCodeLayout target;

    /**
     * view2131296836 is the confirm button and view2131296861 the re-obtain link; both are kept
     * only so unbind() can detach their listeners.
     */
    private View view2131296836;
    private View view2131296861;

    public VerifyCodeLayout_ViewBinding(VerifyCodeLayout target) {
        this(target, target);
    }

    public VerifyCodeLayout_ViewBinding(final VerifyCodeLayout target, View source) {
        this.target = target;

        View view;
        // mCloseButton is only bound to a field here, and no click listener is attached to it.
        target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageview, "field 'mCloseButton'", ImageView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.dialog_tips, "field 'mTips'", BabushkaText.class);
        target.mInputVCodeEditText = Utils.findRequiredViewAsType(source, R.id.dialog_input_verify_code, "field 'mInputVCodeEditText'", EditText.class);
        // The re-obtain link is a field and a click target, so one lookup supplies both the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.dialog_reobtain_verify_code, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
        target.mObtainVerifyCode = Utils.castView(view, R.id.dialog_reobtain_verify_code, "field 'mObtainVerifyCode'", AwesomeTextView.class);
        view2131296861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickObtainVCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_confirm_button, "field 'mConfirmButton' and method 'onConfirmClick'");
        target.mConfirmButton = Utils.castView(view, R.id.dialog_confirm_button, "field 'mConfirmButton'", AwesomeTextView.class);
        view2131296836 = view;
        // Because this is debounced, a fast double tap on confirm calls onConfirmClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyCodeLayout target = this.target;
        // A second unbind() throws here rather than proceeding with a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseButton = null;
        target.mTips = null;
        target.mInputVCodeEditText = null;
        target.mObtainVerifyCode = null;
        target.mConfirmButton = null;

        // Removing both listeners lets the views stop referencing the layout through the anonymous
        // classes.
        view2131296861.setOnClickListener(null);
        view2131296861 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
    }
}
