/*
 * Shows the result of a QR-code shop payment for the order loaded by PayResultActivity. show fills
 * in the store's name and logo, the paid amount, the phone, the pay type and the pay time. The two
 * actions reuse the base class's navigation and finish this screen.
 */
package com.evmetro.znj.mine.order.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/** The result of paying a shop by its QR code (the order of KEY_ORDERID). */
public class PaySuccessQRCodeActivity extends PayResultActivity {

    ToolbarActionbar mToolbar;
    LinearLayout topQrcode;
    SimpleDraweeView shopLogo;
    TextView shopName;
    MoneyTextView payAmount;
    LinearLayout qrPayLayout;
    TextView phone;
    TextView payCate;
    TextView payTime;
    AwesomeTextView goon;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success_qrcode);
    }

    @Override
    protected void show(OrderDetail order) {
        shopName.setText(order.storeName);
        shopLogo.setImageURI(order.storeLogo);
        payAmount.setMoney(order.realFee);
        // The phone is shown through Tool.getPhone instead of the raw value.
        phone.setText(Tool.getPhone(order.phone));
        payCate.setText(order.payType);
        payTime.setText(order.payTime);
    }

    void backHome() {
        // Passes false, while the order-payment result screen passes true for the same kind of
        // action.
        home(false);
    }

    void queryOrder() {
        openOrder();
    }
}
