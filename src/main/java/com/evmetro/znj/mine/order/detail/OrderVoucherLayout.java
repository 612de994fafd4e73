/*
 * Fills the order-detail voucher panel from an OrderDetail. It shows the first goods' picture,
 * name and count, the paid amount and end time, and one text row per voucher with its status. The
 * first goods is kept so that toGoodsDetail can open it.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/**
 * The view fields are bound by ButterKnife in onFinishInflate and stay null until then.
 */
public class OrderVoucherLayout extends LinearLayout {

    LinearLayout voucherContainer;
    SimpleDraweeView voucherImg;
    TextView productName;
    TextView totalFee;
    TextView totalNum;
    ImageView qrcode;
    PlaceHolderTextView mEndTime;
    LinearLayout container;

    private OrderDetail.Goods mGoods;

    public OrderVoucherLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait for onFinishInflate, when the children from the layout XML exist.
        ButterKnife.bind(this);
    }

    public void setOrder(OrderDetail order) {
        // Only the first goods is shown, so the order must have at least one goods.
        mGoods = order.goods.get(0);
        voucherImg.setImageURI(mGoods.img);
        productName.setText(mGoods.name);
        totalFee.setText(getContext().getString(R.string.order_fee, order.realFee));
        totalNum.setText(getContext().getString(R.string.order_num, mGoods.num));
        mEndTime.setPlaceHolderText(order.endTime);
        // Clearing first matters because the detail screen calls setOrder on every resume; without
        // it, the voucher rows would pile up.
        container.removeAllViews();
        String[] states = getResources().getStringArray(R.array.order_voucher_status);
        for (OrderDetail.Voucher voucher : order.vouchers) {
            TextView code = new TextView(getContext());
            // The voucher status is used as an index into order_voucher_status, so status 1 shows
            // the array's second entry. A status outside the array throws.
            code.setText(voucher.code + "  " + states[voucher.status]);
            container.addView(code);
        }
    }

    void toGoodsDetail() {
        // Does nothing until setOrder has stored a goods.
        if (mGoods != null) {
            NavigationUtil.toGoodsDetail(getContext(), mGoods.goodsId);
        }
    }
}
