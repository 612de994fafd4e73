/*
 * Binds SecurityVerificationActivity to its layout in the ButterKnife way. It finds five required
 * views, assigns them to the activity's package-private fields, and attaches debouncing click
 * listeners that call getCode and onSubmitRequest. unbind nulls those fields and detaches both
 * listeners, and it can run only once.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SecurityVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SecurityVerificationActivity target;

    /**
     * Keeps the two clickable views so that unbind can remove their listeners.
     */
    private View view2131296701;
    private View view2131298745;

    public SecurityVerificationActivity_ViewBinding(SecurityVerificationActivity target) {
        // When only the activity is given, lookups search its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityVerificationActivity_ViewBinding(final SecurityVerificationActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a wrong type makes ButterKnife throw, and the quoted description names
        // the field in the error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.security_tips_phone, "field 'mPhoneTextView'", TextView.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_edit_text, "field 'mCodeEditText'", EditText.class);
        // The view is looked up and cast in two steps because the same view both fills a field and
        // gets a click listener.
        view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton' and method 'getCode'");
        target.mGetCodeButton = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton'", AwesomeTextView.class);
        view2131296701 = view;
        // The debouncing listener drops rapid repeat taps, so one tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.security_button, "field 'mSecurityButton' and method 'onSubmitRequest'");
        target.mSecurityButton = Utils.castView(view, R.id.security_button, "field 'mSecurityButton'", AwesomeTextView.class);
        view2131298745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitRequest();
            }
        });
    }

    @Override
    public void unbind() {
        SecurityVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches any later call.
        this.target = null;

        target.mToolbar = null;
        target.mPhoneTextView = null;
        target.mCodeEditText = null;
        target.mGetCodeButton = null;
        target.mSecurityButton = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity.
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        view2131298745.setOnClickListener(null);
        view2131298745 = null;
    }
}
