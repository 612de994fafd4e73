/*
 * Binds VisitorListActivity on top of the recycler-view base binding. The base constructor runs
 * first on the same source, then this class binds the toolbar and a tap on the add button that
 * calls addVisitor. unbind clears its own field and listener before calling the base unbind.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty_ViewBinding;
import com.evmetro.znj.common.ToolbarActionbar;

public class VisitorListActivity_ViewBinding extends BaseRecyclerViewActiivty_ViewBinding {
    private VisitorListActivity target;

    /**
     * The add button has no field of its own, so this reference exists only so that unbind can
     * detach its listener.
     */
    private View view2131296354;

    public VisitorListActivity_ViewBinding(VisitorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorListActivity_ViewBinding(final VisitorListActivity target, View source) {
        // The base class binds its shared views first, from the same root.
        super(target, source);

        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        view = Utils.findRequiredView(source, R.id.add_btn_ll, "method 'addVisitor'");
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVisitor();
            }
        });
    }

    @Override
    public void unbind() {
        VisitorListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        view2131296354.setOnClickListener(null);
        view2131296354 = null;

        // The base unbind runs last, after this subclass has released its own references.
        super.unbind();
    }
}
