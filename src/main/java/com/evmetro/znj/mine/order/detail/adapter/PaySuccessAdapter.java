package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;

import butterknife.ButterKnife;

/**
 * The result of paying for goods that are sent: the amount paid and who receives them, then the
 * goods.
 */
public class PaySuccessAdapter extends OrderGoodsAdapter {

    public PaySuccessAdapter(OrderDetail order) {
        super(order, R.layout.layout_pay_success_header);
    }

    @Override
    RecyclerView.ViewHolder createHeader(View view) {
        return new HeaderViewHolder(view);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder implements Header {

        BabushkaText mBuyerPayAmount;
        TextView mRecipient;
        TextView mPhone;
        ImageView payStatusImg;
        TextView mPayStatus;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind() {
            mBuyerPayAmount.setText(itemView.getContext().getString(R.string.pay_success_amount, mOrder.realFee));
            mRecipient.setText(itemView.getContext().getString(R.string.pay_success_recipient, mOrder.recipient));
            mPhone.setText(Tool.getPhone(mOrder.phone));
            mPayStatus.setText(R.string.pay_success);
            payStatusImg.setBackgroundResource(R.color.order_status_done);
        }

        void queryOrderDetail() {
            NavigationUtil.toOrderDetail(itemView.getContext(), mOrder.orderId);
        }

        void goOn() {
            NavigationUtil.toMain(itemView.getContext(), true);
        }
    }
}
