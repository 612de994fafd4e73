/*
 * Binds the header of PaySuccessCouponAdapter. The holder receives three fields: a button
 * container, the query_order text view and a flexbox. Clicks on the container call queryOrder(),
 * and clicks on go_on call goOn(). The caller supplies the row view as the lookup root, and
 * unbind() can be called only once.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    private PaySuccessCouponAdapter.HeaderViewHolder target;

    /**
     * Named after the container's id. It holds the view that carries the queryOrder() listener.
     */
    private View goBackHomeContainerView;
    private View goOnView;

    public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(final PaySuccessCouponAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is fetched once, checked as a LinearLayout by castView and stored. The
        // same object then gets the click listener.
        view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
        target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
        goBackHomeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrder();
            }
        });
        // query_order is only stored as a field here; no listener is attached to it in this class.
        target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
        // go_on is bound for its click only and never assigned to the holder.
        view = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
        goOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goOn();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
        // Prevents a second unbind from failing later on the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonConatiner = null;
        target.queryOrder = null;
        target.mFlexboxLayout = null;

        // The view references are nulled after detaching, so unbind() cannot reach them again.
        goBackHomeContainerView.setOnClickListener(null);
        goBackHomeContainerView = null;
        goOnView.setOnClickListener(null);
        goOnView = null;
    }
}
