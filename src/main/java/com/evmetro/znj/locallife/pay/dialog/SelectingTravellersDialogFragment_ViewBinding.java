/*
 * Binds SelectingTravellersDialogFragment's state layout, pull-to-refresh list, tips text,
 * container and background views to fields. Taps on the cancel, OK and add-traveller views are
 * routed to cancel, confirm and addTraveller. Only the two-argument constructor exists, so the
 * caller must supply the root view to search. The three clicked views have no fragment fields and
 * are reachable only through this class. unbind() detaches their listeners and nulls the five
 * fields, and may run once.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;

public class SelectingTravellersDialogFragment_ViewBinding implements Unbinder {
    private SelectingTravellersDialogFragment target;

    private View view2131296564;
    private View view2131296547;
    private View view2131296356;

    /**
     * source must contain every bound id, because findRequiredView throws IllegalStateException
     * otherwise and leaves the fragment partly bound.
     */
    public SelectingTravellersDialogFragment_ViewBinding(final SelectingTravellersDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.state_full_layout, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.pull_to_recycler_view, "field 'mPtr'", PullToRefreshRecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        // content and bg are bound as plain View, with no type check or cast.
        target.content = Utils.findRequiredView(source, R.id.container, "field 'content'");
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        // Each of the three click targets gets a listener but no fragment field.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
        view2131296564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'confirm'");
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_traveller, "method 'addTraveller'");
        view2131296356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTraveller();
            }
        });
    }

    @Override
    public void unbind() {
        SelectingTravellersDialogFragment target = this.target;
        // This guards against a second call, which would otherwise fail on the null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatefulLayout = null;
        target.mPtr = null;
        target.mTips = null;
        target.content = null;
        target.bg = null;

        // Detaching each listener drops its captured reference to the fragment.
        view2131296564.setOnClickListener(null);
        view2131296564 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
