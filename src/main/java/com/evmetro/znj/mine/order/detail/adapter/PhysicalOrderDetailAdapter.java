package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Constants.OrderStatus;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;

import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The detail of an order of goods that are sent: its state, who receives it, the shop, its
 * return, the order's numbers and amounts; then the goods.
 */
public class PhysicalOrderDetailAdapter extends OrderGoodsAdapter {

    public PhysicalOrderDetailAdapter(OrderDetail order) {
        super(order, R.layout.layout_physical_order_detail_header);
    }

    @Override
    RecyclerView.ViewHolder createHeader(View view) {
        return new HeaderViewHolder(view);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder implements Header {

        ImageView statusImg;
        TextView statusText;
        TextView statusCountTime;
        TextView nickName;
        TextView mPhone;
        TextView address;
        ImageView arrow;
        LinearLayout noteContainer;
        TextView remark;
        TextImageView storeName;
        OrderStatusLabelView orderStatusLabelView;
        LinearLayout returnGoodsContainer;
        TextView peroidTv;
        ImageView rightArrow;
        TextView refuseReason;
        TextView orderNo;
        TextView payTime;
        TextView timeType;
        TextView payStyle;
        FlexboxLayout mFlexBoxLayout;
        MoneyTextView pay;
        PlaceHolderTextView fee;
        SummaryAmountLayout amountLayout;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind() {
            Context context = itemView.getContext();
            int status = mOrder.status;
            statusText.setText(OrderStatusLabelView.textOf(status));
            statusImg.setBackgroundResource(status == OrderStatus.ORDER_NOT_PAY ? R.color.order_status_wait : R.color.order_status_done);
            statusCountTime.setVisibility(status == OrderStatus.ORDER_NOT_PAY ? View.VISIBLE : View.GONE);
            nickName.setText(mOrder.recipient);
            mPhone.setText(Tool.getPhone(mOrder.phone));
            address.setText(mOrder.address);
            arrow.setVisibility(View.GONE);
            noteContainer.setVisibility(TextUtils.isEmpty(mOrder.remark) ? View.GONE : View.VISIBLE);
            remark.setText(mOrder.remark);
            storeName.setText(mOrder.storeName);
            orderStatusLabelView.setStatus(status);
            bindReturn(context);
            orderNo.setText(context.getString(R.string.order_sn, mOrder.orderSn));
            timeType.setText(R.string.order_pay_time);
            payTime.setText(mOrder.payTime);
            payStyle.setText(mOrder.payType);
            mFlexBoxLayout.removeAllViews();
            if (mOrder.coupons != null) {
                for (String coupon : mOrder.coupons) {
                    TextView label = new TextView(context);
                    label.setText(coupon);
                    mFlexBoxLayout.addView(label);
                }
            }
            pay.setMoney(mOrder.realFee);
            fee.setPlaceHolderText(String.format(Locale.US, "%.2f", mOrder.logisticsFee));
            amountLayout.setAmounts(context.getResources().getStringArray(R.array.order_amount_labels),
                    mOrder.goodsFee, mOrder.discount);
        }

        /**
         * The return row: the state of the order's return (opens its detail), or the return the
         * order can still have: a refund while the goods are unsent, a return once they are sent.
         */
        private void bindReturn(Context context) {
            ReturnGoodsInfo info = mOrder.returnInfo;
            boolean physical = mOrder.goodsType == Constants.GoodsType.PHYSICAL;
            Intent intent;
            refuseReason.setVisibility(View.GONE);
            if (info != null) {
                peroidTv.setText(context.getResources().getStringArray(R.array.order_return_status)[info.status + 1]);
                if (info.status == Constants.ReturnGoodsStatus.REFUSED) {
                    refuseReason.setVisibility(View.VISIBLE);
                    refuseReason.setText(info.refuseReason);
                }
                intent = new Intent(context, ReGoodsDetailActivity.class).putExtra(Constants.IntentKey.KEY_REGOODS_ITEM, info);
            } else if (physical && mOrder.status == OrderStatus.ORDER_PAYED) {
                peroidTv.setText(R.string.order_return_unsent);
                intent = new Intent(context, ReGoodsUnsendActivity.class);
            } else if (physical && (mOrder.status == OrderStatus.ORDER_PHYSICAL_WAITTING_GOODS
                    || mOrder.status == OrderStatus.ORDER_HAVE_COMPLETE)) {
                peroidTv.setText(R.string.order_return_apply);
                intent = new Intent(context, ReturnGoodsActivity.class);
            } else {
                returnGoodsContainer.setVisibility(View.GONE);
                return;
            }
            returnGoodsContainer.setVisibility(View.VISIBLE);
            intent.putExtra(Constants.IntentKey.KEY_ORDER_DETAIL, mOrder);
            returnGoodsContainer.setOnClickListener(v -> context.startActivity(intent));
        }

        void goToShopHome() {
            NavigationUtil.toShopHome(itemView.getContext(), mOrder.storeId);
        }
    }
}
