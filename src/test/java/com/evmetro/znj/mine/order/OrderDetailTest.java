package com.evmetro.znj.mine.order;

import static com.evmetro.znj.mine.OrderTests.click;
import static com.evmetro.znj.mine.OrderTests.open;
import static com.evmetro.znj.mine.OrderTests.opened;
import static com.evmetro.znj.mine.OrderTests.text;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDERID;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_REGOODS_ITEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Before
    public void setUp() {
        OrderTests.login();
    }

    private static OrderDetailActivity show(int orderId) {
        OrderDetailActivity activity = open(OrderDetailActivity.class, KEY_ORDERID, orderId);
        RecyclerView list = activity.findViewById(R.id.order_detail_list);
        View vouchers = activity.findViewById(R.id.order_detail_vouchers);
        TestServer.waitUntil(() -> list.getChildCount() > 0 || vouchers.isShown() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void physicalOrderShowsItsHeaderAndGoods() {
        OrderDetailActivity activity = show(3006);
        assertEquals("郑州好物旗舰店", text(activity, R.id.order_store_name));
        assertEquals("卖家已发货", text(activity, R.id.order_status_label));
        assertEquals("138****0001", text(activity, R.id.recipient_phone));
        assertEquals("运费 ¥10.00", text(activity, R.id.order_logistics_fee));
        assertEquals("¥130.00", text(activity, R.id.real_fee));
        assertEquals("¥60.00 × 2", text(activity, R.id.order_goods_price));
    }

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
    public void virtualOrderShowsItsVouchers() {
        OrderDetailActivity activity = show(3007);
        assertEquals(View.GONE, activity.findViewById(R.id.order_detail_list).getVisibility());
        assertEquals("有效期至 2024-12-31", text(activity, R.id.item_vouchers_end_time));
        assertEquals("88013001  可使用", text(activity, R.id.item_vouchers_flexboxlayout));
    }

    @Test
    public void anOrderIsShownOnlyToItsOwner() {
        assertEquals("订单不存在", refused(9999));
        LoginManager.clearAll();
        assertEquals("请先登录", refused(3006));
    }

    private static String refused(int orderId) {
        ShadowToast.reset();
        OrderDetailActivity activity = show(orderId);
        assertNull(((RecyclerView) activity.findViewById(R.id.order_detail_list)).getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.order_detail_vouchers).getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }
}
