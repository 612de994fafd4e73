/*
 * Binds VisitorAddOrEditActivity to its layout. It assigns the toolbar, three edit texts, the save
 * text view, the self switch and the number keyboard view, and routes taps on the save view to
 * save through a debouncing listener. Every lookup is required, so a layout without any of these
 * ids fails while binding instead of leaving a null field. unbind clears the fields and that one
 * listener, and it can run only once.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

public class VisitorAddOrEditActivity_ViewBinding implements Unbinder {
    private VisitorAddOrEditActivity target;

    /**
     * Only the save view gets a listener, so it is the only view kept for unbind.
     */
    private View view2131298680;

    public VisitorAddOrEditActivity_ViewBinding(VisitorAddOrEditActivity target) {
        // The activity's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public VisitorAddOrEditActivity_ViewBinding(final VisitorAddOrEditActivity target, View source) {
        this.target = target;

        View view;
        target.tooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tooBar'", ToolbarActionbar.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEditText'", EditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEditText'", EditText.class);
        target.idEditText = Utils.findRequiredViewAsType(source, R.id.card_id_edittext, "field 'idEditText'", EditText.class);
        // The view is cast after lookup because it serves both the saveTv field and the save click
        // handler.
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'save'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        view2131298680 = view;
        // The debouncing listener ignores taps that come in quick succession, which keeps one
        // press from calling save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // These two lookups come after the listener and still fail binding if their ids are
        // absent.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.self_switch_button, "field 'switchView'", SwitchView.class);
        target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyBoardView'", NumberKeyboardView.class);
    }

    @Override
    public void unbind() {
        VisitorAddOrEditActivity target = this.target;
        // A second call throws because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tooBar = null;
        target.nameEditText = null;
        target.phoneEditText = null;
        target.idEditText = null;
        target.saveTv = null;
        target.switchView = null;
        target.mKeyBoardView = null;

        // Detaching the listener releases the anonymous class that captures the activity.
        view2131298680.setOnClickListener(null);
        view2131298680 = null;
    }
}
