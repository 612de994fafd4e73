package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/**
 * The result of paying for vouchers: the codes bought, then the goods.
 */
public class PaySuccessCouponAdapter extends OrderGoodsAdapter {

    public PaySuccessCouponAdapter(OrderDetail order) {
        super(order, R.layout.layout_pay_success_coupon_header);
    }

    @Override
    RecyclerView.ViewHolder createHeader(View view) {
        return new HeaderViewHolder(view);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder implements Header {

        AwesomeTextView queryOrder;
        FlexboxLayout mFlexboxLayout;
        LinearLayout mButtonConatiner;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind() {
            mFlexboxLayout.removeAllViews();
            for (OrderDetail.Voucher voucher : mOrder.vouchers) {
                TextView code = new TextView(itemView.getContext());
                code.setText(voucher.code);
                mFlexboxLayout.addView(code);
            }
        }

        void queryOrder() {
            NavigationUtil.toOrderDetail(itemView.getContext(), mOrder.orderId);
        }

        void goOn() {
            NavigationUtil.toMain(itemView.getContext(), true);
        }
    }
}
