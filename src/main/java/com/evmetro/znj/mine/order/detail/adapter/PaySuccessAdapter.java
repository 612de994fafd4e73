/*
 * Fills the pay-success header for goods orders: the paid amount, the recipient, the phone and a
 * success status text. The goods rows below it come from OrderGoodsAdapter.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Tool;

/** The result of paying for goods that are sent. */
public class PaySuccessAdapter extends OrderGoodsAdapter {

    public PaySuccessAdapter(OrderDetail order) {
        super(order, R.layout.layout_pay_success_header);
    }

    @Override
    Header createHeader(View view) {
        return new HeaderViewHolder(view);
    }

    class HeaderViewHolder extends Header {

        /**
         * These views are bound by ButterKnife in Header's constructor.
         */
        BabushkaText mBuyerPayAmount;
        TextView mRecipient;
        TextView mPhone;
        ImageView payStatusImg;
        TextView mPayStatus;

        HeaderViewHolder(View view) {
            super(view);
        }

        @Override
        void bind() {
            // The paid amount and the recipient are each formatted into their own string resource.
            mBuyerPayAmount.setText(itemView.getContext().getString(R.string.pay_success_amount, mOrder.realFee));
            mRecipient.setText(itemView.getContext().getString(R.string.pay_success_recipient, mOrder.recipient));
            mPhone.setText(Tool.getPhone(mOrder.phone));
            mPayStatus.setText(R.string.pay_success);
        }

        void queryOrderDetail() {
            // Delegates to the base holder's queryOrder, which opens this order's detail.
            queryOrder();
        }
    }
}
