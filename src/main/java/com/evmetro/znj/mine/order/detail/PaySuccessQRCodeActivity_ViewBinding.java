/*
 * Wires PaySuccessQRCodeActivity's screen to its fields and handlers. The constructor resolves ten
 * required views from the activity's window. It stores each one on the target and attaches
 * debounced listeners: go_on runs backHome() and query_order runs queryOrder(). unbind() clears
 * the fields and listeners in one pass and throws if called again.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PaySuccessQRCodeActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind(); the same null check guards against a repeated unbind.
     */
    private PaySuccessQRCodeActivity target;

    /**
     * The two clickable views are held here so their listeners can be detached later.
     */
    private View goOnView;
    private View queryOrderView;

    public PaySuccessQRCodeActivity_ViewBinding(PaySuccessQRCodeActivity target) {
        // The window decor view is used as the root, so this must run after the content view is
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessQRCodeActivity_ViewBinding(final PaySuccessQRCodeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.topQrcode = Utils.findRequiredViewAsType(source, R.id.layput_qrcode_top, "field 'topQrcode'", LinearLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", MoneyTextView.class);
        target.qrPayLayout = Utils.findRequiredViewAsType(source, R.id.layout_qrcode, "field 'qrPayLayout'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_cate, "field 'payCate'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        View view;
        // go_on is fetched once, then castView checks that it is an AwesomeTextView before storing
        // it. The same view object receives the listener.
        view = Utils.findRequiredView(source, R.id.go_on, "field 'goon' and method 'backHome'");
        target.goon = Utils.castView(view, R.id.go_on, "field 'goon'", AwesomeTextView.class);
        goOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backHome();
            }
        });
        // query_order is only a click target and has no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrder'");
        queryOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrder();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessQRCodeActivity target = this.target;
        // Read into a local first, so the null check and the clearing act on the same reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.topQrcode = null;
        target.shopLogo = null;
        target.shopName = null;
        target.payAmount = null;
        target.qrPayLayout = null;
        target.phone = null;
        target.payCate = null;
        target.payTime = null;
        target.goon = null;

        // Listeners are detached because each anonymous listener captures target and would keep
        // the activity reachable through these views.
        goOnView.setOnClickListener(null);
        goOnView = null;
        queryOrderView.setOnClickListener(null);
        queryOrderView = null;
    }
}
