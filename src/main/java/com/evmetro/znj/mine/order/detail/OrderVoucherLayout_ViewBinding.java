/*
 * Connects an OrderVoucherLayout to its child views. The constructor looks up eight required views
 * by resource id and stores each one in a field of the target. It also attaches a debounced click
 * listener to the goods-detail row, which calls target.toGoodsDetail(). unbind() undoes all of
 * this and can run only once, after which the binding keeps no reference to the target.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class OrderVoucherLayout_ViewBinding implements Unbinder {

    /**
     * Set until unbind() runs; a null value marks the binding as already cleared.
     */
    private OrderVoucherLayout target;

    /**
     * Kept only so unbind() can remove the click listener installed on this row.
     */
    private View linearGoodsDetailView;

    public OrderVoucherLayout_ViewBinding(OrderVoucherLayout target) {
        // The layout is its own view root, so every lookup searches the target's own hierarchy.
        this(target, target);
    }

    public OrderVoucherLayout_ViewBinding(final OrderVoucherLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text only names the field in that error.
        target.voucherContainer = Utils.findRequiredViewAsType(source, R.id.linear_vouchers, "field 'voucherContainer'", LinearLayout.class);
        target.voucherImg = Utils.findRequiredViewAsType(source, R.id.detail_voucher_image, "field 'voucherImg'", SimpleDraweeView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.detail_voucher_product_name, "field 'productName'", TextView.class);
        target.totalFee = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_fee, "field 'totalFee'", TextView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_num, "field 'totalNum'", TextView.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.img_setup_qrcode, "field 'qrcode'", ImageView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.item_vouchers_flexboxlayout, "field 'container'", LinearLayout.class);
        View view;
        // This row is not stored on the target because only its click is bound.
        view = Utils.findRequiredView(source, R.id.linear_goods_detail, "method 'toGoodsDetail'");
        linearGoodsDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGoodsDetail();
            }
        });
    }

    @Override
    public void unbind() {
        OrderVoucherLayout target = this.target;
        // A second call fails loudly instead of nulling fields that belong to a later binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voucherContainer = null;
        target.voucherImg = null;
        target.productName = null;
        target.totalFee = null;
        target.totalNum = null;
        target.qrcode = null;
        target.mEndTime = null;
        target.container = null;

        linearGoodsDetailView.setOnClickListener(null);
        linearGoodsDetailView = null;
    }
}
