/*
 * Binds the header row of PaySuccessAdapter's list. It fills five display fields on the holder and
 * hooks two buttons: query_order calls queryOrderDetail() and go_on calls goOn(). Unlike the
 * activity bindings, this class has no single-argument constructor. The caller must pass the
 * holder's item view as source, so lookups stay inside that row.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class PaySuccessAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    private PaySuccessAdapter.HeaderViewHolder target;

    private View queryOrderView;
    private View goOnView;

    public PaySuccessAdapter$HeaderViewHolder_ViewBinding(final PaySuccessAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // mBuyerPayAmount must be a BabushkaText; a different widget type under this id throws
        // here.
        target.mBuyerPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_success_buyer_pay_amount, "field 'mBuyerPayAmount'", BabushkaText.class);
        target.mRecipient = Utils.findRequiredViewAsType(source, R.id.pay_success_recipient, "field 'mRecipient'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.pay_success_phone, "field 'mPhone'", TextView.class);
        target.payStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payStatusImg'", ImageView.class);
        target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
        View view;
        // The button views are kept only on this binding, not on the holder.
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrderDetail'");
        queryOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrderDetail();
            }
        });
        // The order of these lookups does not matter; each one searches source independently.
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
        PaySuccessAdapter.HeaderViewHolder target = this.target;
        // A null target means unbind() has already run, so the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBuyerPayAmount = null;
        target.mRecipient = null;
        target.mPhone = null;
        target.payStatusImg = null;
        target.mPayStatus = null;

        // Both listeners hold the holder, so they are detached before the references are dropped.
        queryOrderView.setOnClickListener(null);
        queryOrderView = null;
        goOnView.setOnClickListener(null);
        goOnView = null;
    }
}
