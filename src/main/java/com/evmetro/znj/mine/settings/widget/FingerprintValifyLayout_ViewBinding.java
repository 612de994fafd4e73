/*
 * Binds FingerprintValifyLayout, a view that uses itself as the lookup root. It assigns eight
 * fields, covering the toolbar, avatar, phone, error tips, fingerprint button, switch-way text,
 * dialog box and dialog container. It routes taps to four methods through debouncing listeners: on
 * the fingerprint button, the switch-way text, the dialog container and the cancel view. The
 * cancel view has a handler but no field, so it is kept only in its listener slot. unbind nulls
 * every field, removes all four listeners, and throws if called again.
 */
package com.evmetro.znj.mine.settings.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintValifyLayout_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which marks the binding as used up.
     */
    private FingerprintValifyLayout target;

    /**
     * One slot for each view that has a click listener, in the order they are bound. unbind clears
     * them all.
     */
    private View view2131299485;
    private View view2131299489;
    private View view2131297007;
    private View view2131296999;

    public FingerprintValifyLayout_ViewBinding(FingerprintValifyLayout target) {
        // Because the target is itself a view, it serves directly as the root for its own lookups.
        this(target, target);
    }

    public FingerprintValifyLayout_ViewBinding(final FingerprintValifyLayout target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // The avatar is a Fresco SimpleDraweeView, so the layout must declare that type for the
        // cast to pass.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
        target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
        // A single lookup feeds both the field and the listener, so the view is cast separately
        // afterwards.
        view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickValifyFingerprint'");
        target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
        view2131299485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickValifyFingerprint();
            }
        });
        view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "field 'mSwithValifyWay' and method 'switchValifyWay'");
        target.mSwithValifyWay = Utils.castView(view, R.id.unlock_switch_login_way, "field 'mSwithValifyWay'", TextView.class);
        view2131299489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchValifyWay();
            }
        });
        target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_valify_box, "field 'mDialogLayout'", LinearLayout.class);
        // The container gets its own click handler as well as its field, so taps on it reach
        // onClickDialogContainer.
        view = Utils.findRequiredView(source, R.id.fingerprint_valify_container, "field 'mDialogContainer' and method 'onClickDialogContainer'");
        target.mDialogContainer = Utils.castView(view, R.id.fingerprint_valify_container, "field 'mDialogContainer'", FrameLayout.class);
        view2131297007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogContainer();
            }
        });
        // Only the click handler is bound here, and the view is not stored in a field on the
        // layout.
        view = Utils.findRequiredView(source, R.id.finger_print_cancel, "method 'onCancel'");
        view2131296999 = view;
        // Debouncing keeps a fast double tap from calling onCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        FingerprintValifyLayout target = this.target;
        // Guards against a second unbind, since the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAvatar = null;
        target.mPhone = null;
        target.mLoginErrorTips = null;
        target.mFingerprintTextView = null;
        target.mSwithValifyWay = null;
        target.mDialogLayout = null;
        target.mDialogContainer = null;

        // The listeners are detached after the fields are cleared, and each one captures the
        // layout, so removing them drops those references.
        view2131299485.setOnClickListener(null);
        view2131299485 = null;
        view2131299489.setOnClickListener(null);
        view2131299489 = null;
        view2131297007.setOnClickListener(null);
        view2131297007 = null;
        view2131296999.setOnClickListener(null);
        view2131296999 = null;
    }
}
