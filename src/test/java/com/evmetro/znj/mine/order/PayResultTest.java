package com.evmetro.znj.mine.order;

import static com.evmetro.znj.mine.OrderTests.click;
import static com.evmetro.znj.mine.OrderTests.list;
import static com.evmetro.znj.mine.OrderTests.load;
import static com.evmetro.znj.mine.OrderTests.open;
import static com.evmetro.znj.mine.OrderTests.opened;
import static com.evmetro.znj.mine.OrderTests.text;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDERID;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_TO_LOCAL_LIFE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Before
    public void setUp() {
        OrderTests.login();
    }

    @Test
    public void qrCodePayResultShowsTheShopAndPaymentAndLeadsOn() {
        PaySuccessQRCodeActivity activity = open(PaySuccessQRCodeActivity.class, KEY_ORDERID, 3005);
        TestServer.waitUntil(() -> !text(activity, R.id.shop_name).isEmpty());
        assertEquals("德化街便利店", text(activity, R.id.shop_name));
        assertEquals("¥18.50", text(activity, R.id.pay_amount));
        click(activity, R.id.query_order);
        assertEquals(3005, opened(activity, OrderDetailActivity.class).getIntExtra(KEY_ORDERID, 0));
        assertTrue(activity.isFinishing());

        PaySuccessQRCodeActivity again = open(PaySuccessQRCodeActivity.class, KEY_ORDERID, 3005);
        click(again, R.id.go_on);
        opened(again, MainActivity.class);
    }

    @Test
    public void continueShoppingWhileWaitingForThePaymentShowsLocalLife() {
        WaitingPaymentActivity activity = open(WaitingPaymentActivity.class, KEY_ORDERID, 3001);
        click(activity, R.id.wait_pay_continue);
        Intent home = opened(activity, MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(home);
        assertEquals(Constants.TAB_INDEX_LOCALLIFE, main.get().getCurrentTab());

        WaitingPaymentActivity again = open(WaitingPaymentActivity.class, KEY_ORDERID, 3001);
        click(again, R.id.wait_pay_query_order);
        opened(again, OrderDetailActivity.class);
    }

    @Test
    public void paySuccessHeadersShowThePaymentAndLeadOn() {
        RecyclerView goods = list(new PaySuccessAdapter(load(3001)));
        Activity host = (Activity) goods.getContext();
        assertEquals("实付款：¥97.00", text(goods, R.id.pay_success_buyer_pay_amount));
        click(goods, R.id.query_order);
        assertEquals(3001, opened(host, OrderDetailActivity.class).getIntExtra(KEY_ORDERID, 0));
        click(goods, R.id.go_on);
        assertTrue(opened(host, MainActivity.class).getBooleanExtra(KEY_TO_LOCAL_LIFE, false));

        RecyclerView vouchers = list(new PaySuccessCouponAdapter(load(3007)));
        assertEquals("88013001", text(vouchers, R.id.flex_box_layout));
        click(vouchers, R.id.query_order_goback_home_container);
        opened((Activity) vouchers.getContext(), OrderDetailActivity.class);
    }
}
