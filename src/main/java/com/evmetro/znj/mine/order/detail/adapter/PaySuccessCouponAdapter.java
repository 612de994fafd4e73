/*
 * Fills the pay-success header for voucher orders with one text view per voucher code. The goods
 * rows that follow come from OrderGoodsAdapter.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.model.OrderDetail;

/** The result of paying for vouchers. */
public class PaySuccessCouponAdapter extends OrderGoodsAdapter {

    public PaySuccessCouponAdapter(OrderDetail order) {
        super(order, R.layout.layout_pay_success_coupon_header);
    }

    @Override
    Header createHeader(View view) {
        return new HeaderViewHolder(view);
    }

    class HeaderViewHolder extends Header {

        /**
         * These views are bound by ButterKnife in Header's constructor.
         */
        AwesomeTextView queryOrder;
        FlexboxLayout mFlexboxLayout;
        LinearLayout mButtonConatiner;

        HeaderViewHolder(View view) {
            super(view);
        }

        @Override
        void bind() {
            // Adds the codes in list order and requires vouchers to be non-null. Nothing is
            // removed first, so each bind appends another set of codes.
            for (OrderDetail.Voucher voucher : mOrder.vouchers) {
                TextView code = new TextView(itemView.getContext());
                code.setText(voucher.code);
                mFlexboxLayout.addView(code);
            }
        }
    }
}
