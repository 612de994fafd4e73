/*
 * A text view that shows an order's status. textOf maps each status code to a string resource, and
 * it is static so the detail header can use it without this view.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants.OrderStatus;

public class OrderStatusLabelView extends AppCompatTextView {

    public OrderStatusLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        setText(textOf(status));
    }

    /**
     * Five statuses have their own text. Every other code, including ORDER_HAVE_COMPLETE or an
     * unknown 99, falls to the complete text.
     */
    public static int textOf(int status) {
        switch (status) {
            case OrderStatus.ORDER_PAYED:
                return R.string.order_status_payed;
            case OrderStatus.ORDER_PHYSICAL_WAITTING_GOODS:
                return R.string.order_status_waiting_goods;
            case OrderStatus.ORDER_VIRTUAL_NOT_CONSUME:
                return R.string.order_status_not_consume;
            case OrderStatus.ORDER_PHYSICAL_CANCEL:
                return R.string.order_status_cancel;
            case OrderStatus.ORDER_VIRTUAL_HAVE_BACK:
                return R.string.order_status_back;
            default:
                return R.string.order_status_complete;
        }
    }
}
