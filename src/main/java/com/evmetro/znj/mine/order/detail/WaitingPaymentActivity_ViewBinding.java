/*
 * Binds WaitingPaymentActivity's toolbar and its wait-pay container. It also routes clicks on two
 * buttons to the activity: wait_pay_query_order to onQueryOrder() and wait_pay_continue to
 * onContinueBuy(). unbind() reverses the binding and may run only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaitingPaymentActivity_ViewBinding implements Unbinder {

    private WaitingPaymentActivity target;

    /**
     * Neither button is a field on the activity; these references exist only for unbinding.
     */
    private View waitPayQueryOrderView;
    private View waitPayContinueView;

    public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
        // The lookup roots at the decor view, so it needs the content view already inflated.
        this(target, target.getWindow().getDecorView());
    }

    public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.wait_pay_container, "field 'mContainer'", LinearLayout.class);
        View view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run the
        // handler twice.
        view = Utils.findRequiredView(source, R.id.wait_pay_query_order, "method 'onQueryOrder'");
        waitPayQueryOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQueryOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_pay_continue, "method 'onContinueBuy'");
        waitPayContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueBuy();
            }
        });
    }

    @Override
    public void unbind() {
        WaitingPaymentActivity target = this.target;
        // Throws on a second call rather than touching an activity it no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mContainer = null;

        // Removing the listeners drops their captured reference to the activity.
        waitPayQueryOrderView.setOnClickListener(null);
        waitPayQueryOrderView = null;
        waitPayContinueView.setOnClickListener(null);
        waitPayContinueView = null;
    }
}
