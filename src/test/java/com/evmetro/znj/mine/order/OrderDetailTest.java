/*
 * Drives the order detail, pay result, refund and return screens under Robolectric against the
 * test server, checking the text each one binds and the screen each click starts. Every test runs
 * as the user the base class logs in, and builds on its helpers: screens are opened with an order
 * id or a freshly loaded OrderDetail as extra, adapters are hosted in a bare list, and opened
 * waits for the next started intent and checks its target. The order ids pick server orders in
 * different states, such as a shipped physical order (3006), a virtual voucher order (3007) and
 * one with a return under way (3004).
 */
package com.evmetro.znj.mine.order;

import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDERID;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDER_TYPE;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDER_DETAIL;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_REGOODS_ITEM;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_TO_LOCAL_LIFE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Orders' details and pay results. */
public class OrderDetailTest extends OrderTests {

    /**
     * Waits for either sign of a bound order because a virtual order hides the goods list and
     * shows its vouchers instead, as 3007 does below; waiting on list rows alone would time out
     * for such orders.
     */
    private static OrderDetailActivity show(int orderId) {
        OrderDetailActivity activity = open(OrderDetailActivity.class, KEY_ORDERID, orderId);
        RecyclerView list = activity.findViewById(R.id.order_detail_list);
        View vouchers = activity.findViewById(R.id.order_detail_vouchers);
        TestServer.waitUntil(() -> list.getChildCount() > 0 || vouchers.isShown());
        return activity;
    }

    /** Every screen of the orders, refunds and returns opens with all its views bound; the pay success headers lead on. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void everyScreenOpensAndShowsItsEntries() {
        // 3006 is physical: its status, freight line and unit price times quantity are read from
        // the bound header and goods row.
        OrderDetailActivity physical = show(3006);
        assertEquals("卖家已发货", text(physical, R.id.order_status_label));
        assertEquals("运费 ¥10.00", text(physical, R.id.order_logistics_fee));
        assertEquals("¥60.00 × 2", text(physical, R.id.order_goods_price));
        OrderDetailActivity virtual = show(3007);
        assertEquals(View.GONE, virtual.findViewById(R.id.order_detail_list).getVisibility());
        assertEquals("有效期至 2024-12-31", text(virtual, R.id.item_vouchers_end_time));
        assertEquals("88013001  可使用", text(virtual, R.id.item_vouchers_flexboxlayout));
        // These two screens are only built, so the check is that each sets up with the given id
        // without throwing.
        open(PaySuccessQRCodeActivity.class, KEY_ORDERID, 3005);
        open(WaitingPaymentActivity.class, KEY_ORDERID, 3001);
        // The adapter is fed the loaded order directly and hosted by list, so its header is tested
        // apart from its own activity; the list's context is that host, whose started intents
        // opened then reads.
        RecyclerView goods = list(new PaySuccessAdapter(load(3001)));
        Activity host = (Activity) goods.getContext();
        assertEquals("实付款：¥97.00", text(goods, R.id.pay_success_buyer_pay_amount));
        click(goods, R.id.query_order);
        assertEquals(3001, opened(host, OrderDetailActivity.class).getIntExtra(KEY_ORDERID, 0));
        // Going on leads to MainActivity with the local-life flag set.
        click(goods, R.id.go_on);
        assertTrue(opened(host, MainActivity.class).getBooleanExtra(KEY_TO_LOCAL_LIFE, false));
        RecyclerView vouchers = list(new PaySuccessCouponAdapter(load(3007)));
        assertEquals("88013001", text(vouchers, R.id.flex_box_layout));
        click(vouchers, R.id.query_order_goback_home_container);
        opened((Activity) vouchers.getContext(), OrderDetailActivity.class);

        // The refund screen needs a card on the account, otherwise it asks for one by toast as
        // RefundTest shows; waiting for the maximum amount means the balance arrived, and then
        // amount, agreement tick and next reach the confirm step with its code button.
        addCard("中国银行", "6216000000001111");
        RefundActivity refund = open(RefundActivity.class, "", 0);
        TestServer.waitUntil(() -> !text(refund, R.id.refund_max_amount).isEmpty());
        type(refund, R.id.refund_amount, "1");
        click(refund, R.id.refund_checkbox);
        click(refund, R.id.refund_next_button);
        assertNotNull(refund.findViewById(R.id.confirm_refund_reobtain));

        // Return screens take the whole loaded OrderDetail as a serializable extra; the virtual
        // order 3007 gets the select-all box for its vouchers.
        open(ReturnGoodsActivity.class, KEY_ORDER_DETAIL, load(3006));
        assertNotNull(open(ReturnGoodsActivity.class, KEY_ORDER_DETAIL, load(3007)).findViewById(R.id.all_sel_check));
        open(ReGoodsUnsendActivity.class, KEY_ORDER_DETAIL, load(3006));
        // 3004 carries a return under way, whose ReturnGoodsInfo is the extra both return result
        // screens read.
        ReturnGoodsInfo ret = load(3004).returnInfo;
        open(ReGoodsDetailActivity.class, KEY_REGOODS_ITEM, ret);
        open(ReGoodsSuccessActivity.class, KEY_REGOODS_ITEM, ret);
    }

    /**
     * The return row's target follows the order's state: shipped 3006 opens a new return, 3008
     * opens the unsent-goods refund screen, 3004 the detail of its existing return 9001, and for
     * 3005 the row is hidden.
     */
    @Test
    public void returnRowOpensTheReturnTheOrderCanHave() {
        OrderDetailActivity sent = show(3006);
        assertEquals("可申请退货", text(sent, R.id.peroid));
        click(sent, R.id.linear_return_goods);
        opened(sent, ReturnGoodsActivity.class);

        OrderDetailActivity unsent = show(3008);
        click(unsent, R.id.linear_return_goods);
        opened(unsent, ReGoodsUnsendActivity.class);

        OrderDetailActivity returning = show(3004);
        click(returning, R.id.linear_return_goods);
        ReturnGoodsInfo info = (ReturnGoodsInfo) opened(returning, ReGoodsDetailActivity.class).getSerializableExtra(KEY_REGOODS_ITEM);
        assertEquals(9001, info.returnId);

        assertEquals(View.GONE, show(3005).findViewById(R.id.linear_return_goods).getVisibility());
    }

    @Test
    public void mineTabOrderEntriesListTheirOrdersWhichOpenTheirDetail() {
        // Logged out first, so the first entry tapped is sent to the login screen rather than the
        // list.
        LoginManager.clearAll();
        MainActivity main = mineTab();
        click(main, R.id.user_info_query_all_order);
        opened(main, LoginActivity.class);
        login();
        // entries and types are parallel: the entry at index i must start the order list with
        // types[i] as its type extra, null for all orders.
        int[] entries = {R.id.user_info_query_all_order, R.id.user_info_waiting_delivery, R.id.user_info_evaluation,
                R.id.user_info_refund, R.id.user_info_vouchers_container, R.id.user_info_receive_goods};
        String[] types = {null, "pay", "comment", "afterSales", "vouchers", "receive"};
        Intent list = null;
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            list = opened(main, OrderListActivity.class);
            assertEquals(types[i], list.getStringExtra(KEY_ORDER_TYPE));
        }
        // The last intent, from the receive entry, is reused to build the list; rows waits for at
        // least two rows and lays the list out so getChildAt(0) is a real row.
        OrderListActivity receive = Robolectric.buildActivity(OrderListActivity.class, list).setup().get();
        View row = rows(receive, 2).getChildAt(0);
        assertEquals("郑州好物旗舰店\n新郑大枣礼盒 ¥97.00", text(row, android.R.id.text1));
        assertEquals("卖家已发货", text(row, R.id.order_status_label));
        // Tapping a row opens that order's detail by id, 3001 for the first one.
        row.performClick();
        assertEquals(3001, opened(receive, OrderDetailActivity.class).getIntExtra(KEY_ORDERID, 0));
    }

    @Test
    public void payResultScreensLeadToTheOrderAndHome() {
        // Order 1 is unknown to the server, which the screen reports by toast.
        open(PaySuccessQRCodeActivity.class, KEY_ORDERID, 1);
        TestServer.waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        PaySuccessQRCodeActivity paid = open(PaySuccessQRCodeActivity.class, KEY_ORDERID, 3005);
        TestServer.waitUntil(() -> text(paid, R.id.shop_name).equals("郑州好物旗舰店"));
        assertEquals("¥18.50", text(paid, R.id.pay_amount));
        assertEquals("138****0001", text(paid, R.id.order_detail_phone));
        assertEquals("余额支付", text(paid, R.id.order_detail_pay_cate));
        click(paid, R.id.query_order);
        assertEquals(3005, opened(paid, OrderDetailActivity.class).getIntExtra(KEY_ORDERID, 0));
        // Querying the order also finishes the pay result screen.
        assertTrue(paid.isFinishing());
        click(paid, R.id.go_on);
        opened(paid, MainActivity.class);

        WaitingPaymentActivity waiting = open(WaitingPaymentActivity.class, KEY_ORDERID, 3001);
        click(waiting, R.id.wait_pay_query_order);
        opened(waiting, OrderDetailActivity.class);
        click(waiting, R.id.wait_pay_continue);
        // Continue's intent is delivered to an already set-up MainActivity with newIntent, which
        // must switch it to the local-life tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(opened(waiting, MainActivity.class));
        assertEquals(Constants.TAB_INDEX_LOCALLIFE, main.get().getCurrentTab());
    }
}
