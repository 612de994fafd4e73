/*
 * The detail adapter for non-virtual orders. Its header shows the status, the recipient and
 * address, the remark, the store, the order number, the payment and the amounts. It also shows at
 * most one return entry, chosen from the order's return info and status. The goods rows come from
 * OrderGoodsAdapter.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Context;
import android.content.Intent;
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

/**
 * The header layout comes from the base constructor; createHeader supplies the holder that fills
 * it.
 */
public class PhysicalOrderDetailAdapter extends OrderGoodsAdapter {

    public PhysicalOrderDetailAdapter(OrderDetail order) {
        super(order, R.layout.layout_physical_order_detail_header);
    }

    @Override
    Header createHeader(View view) {
        return new HeaderViewHolder(view);
    }

    class HeaderViewHolder extends Header {

        /**
         * These views are bound by ButterKnife in Header's constructor, so they are all set before
         * bind runs.
         */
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
        }

        @Override
        void bind() {
            Context context = itemView.getContext();
            // textOf supplies a string resource id, so this text always matches the status label
            // set below.
            statusText.setText(OrderStatusLabelView.textOf(mOrder.status));
            nickName.setText(mOrder.recipient);
            mPhone.setText(Tool.getPhone(mOrder.phone));
            address.setText(mOrder.address);
            remark.setText(mOrder.remark);
            storeName.setText(mOrder.storeName);
            orderStatusLabelView.setStatus(mOrder.status);
            bindReturn(context);
            orderNo.setText(context.getString(R.string.order_sn, mOrder.orderId));
            timeType.setText(R.string.order_pay_time);
            payTime.setText(mOrder.payTime);
            payStyle.setText(mOrder.payType);
            pay.setMoney(mOrder.realFee);
            // Locale.US keeps a dot as the decimal separator on every device, so 5.5 shows as
            // "5.50".
            fee.setPlaceHolderText(String.format(Locale.US, "%.2f", mOrder.logisticsFee));
            // The label array is paired with the goods fee and the discount in the order they are
            // passed.
            amountLayout.setAmounts(context.getResources().getStringArray(R.array.order_amount_labels),
                    mOrder.goodsFee, mOrder.discount);
        }

        /** The order's return (opens its detail), or the one it can have: unsent refund or return. */
        private void bindReturn(Context context) {
            // An existing return wins over the status checks. A paid physical order that already
            // has returnInfo opens the return detail, not the unsent-refund screen.
            ReturnGoodsInfo info = mOrder.returnInfo;
            boolean physical = mOrder.goodsType == Constants.GoodsType.PHYSICAL;
            Intent intent;
            if (info != null) {
                peroidTv.setText(R.string.regoods_detail);
                intent = new Intent(context, ReGoodsDetailActivity.class).putExtra(Constants.IntentKey.KEY_REGOODS_ITEM, info);
            } else if (physical && mOrder.status == OrderStatus.ORDER_PAYED) {
                peroidTv.setText(R.string.order_return_unsent);
                intent = new Intent(context, ReGoodsUnsendActivity.class);
            } else if (physical && (mOrder.status == OrderStatus.ORDER_PHYSICAL_WAITTING_GOODS
                    || mOrder.status == OrderStatus.ORDER_HAVE_COMPLETE)) {
                peroidTv.setText(R.string.order_return_apply);
                intent = new Intent(context, ReturnGoodsActivity.class);
            } else {
                // Returning here leaves the entry hidden with no listener.
                returnGoodsContainer.setVisibility(View.GONE);
                return;
            }
            // Every chosen screen receives the whole order; the detail screen also receives the
            // return info.
            intent.putExtra(Constants.IntentKey.KEY_ORDER_DETAIL, mOrder);
            // The intent is built once per bind and reused on every tap.
            returnGoodsContainer.setOnClickListener(v -> context.startActivity(intent));
        }

        void goToShopHome() {
            // Opens the store by its storeId.
            NavigationUtil.toShopHome(itemView.getContext(), mOrder.storeId);
        }
    }
}
