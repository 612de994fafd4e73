/*
 * Tests return and refund requests end to end: a return of sent goods waits for the shop's check,
 * an agreed return is sent back with express data, an unsent order is cancelled and refunded at
 * once, and a virtual order gives back chosen vouchers. Each screen gets the order loaded fresh
 * from the server; openedWith asserts the screen finished and returns the ReturnGoodsInfo it
 * passed on, and tests check server state afterwards through load and the balance call.
 */
package com.evmetro.znj.mine.returngoods;

import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDER_DETAIL;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_REGOODS_ITEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ReturnGoodsTest extends OrderTests {

    private static <T extends Activity> T open(Class<T> screen, int orderId) {
        return open(screen, KEY_ORDER_DETAIL, load(orderId));
    }

    private static ReturnGoodsInfo openedWith(Activity activity, Class<?> screen) {
        Intent intent = opened(activity, screen);
        assertTrue(activity.isFinishing());
        return (ReturnGoodsInfo) intent.getSerializableExtra(KEY_REGOODS_ITEM);
    }

    /**
     * Reads the available amount from the balance info call, so refunds can be checked as before
     * and after values.
     */
    private static double balance() {
        return MineService.num(MineService.invoke("gdmmBalance", "info").blockingFirst(), "available");
    }

    /**
     * Clicks a field that opens a list dialog and picks the item at the given index from the
     * latest alert dialog.
     */
    private static void choose(Activity activity, int id, int item) {
        click(activity, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /**
     * 3001's return of two items only enters the INREVIEW stage, so the balance is unchanged; the
     * step view enables its second step but not its third.
     */
    @Test
    public void returnOfSentGoodsWaitsForTheShopsCheck() {
        double before = balance();
        ReturnGoodsActivity activity = open(ReturnGoodsActivity.class, 3001);
        assertEquals("共2件", text(activity, R.id.sended_goods_num));
        click(activity, R.id.submit_tv_button);
        ReturnGoodsInfo info = openedWith(activity, ReGoodsDetailActivity.class);
        assertEquals(Constants.ReturnGoodsStatus.INREVIEW, info.status);
        assertEquals(before, balance(), 0.001);

        ReGoodsDetailActivity progress = open(ReGoodsDetailActivity.class, KEY_REGOODS_ITEM, info);
        assertTrue(progress.findViewById(R.id.detail_checking_ll).isShown());
        assertFalse(progress.findViewById(R.id.detail_returning_ll).isShown());
        ViewGroup steps = progress.findViewById(R.id.regoods_stepview);
        assertTrue(steps.getChildAt(1).isEnabled() && !steps.getChildAt(2).isEnabled());
    }

    /**
     * The agreed return of 3004 asks for a company, then a waybill number, before it submits;
     * after submit the logistics block replaces the form and the server reports the WULIU status.
     */
    @Test
    public void agreedReturnSendsTheGoodsBackByExpress() {
        ReGoodsDetailActivity activity = open(ReGoodsDetailActivity.class, KEY_REGOODS_ITEM, load(3004).returnInfo);
        assertTrue(activity.findViewById(R.id.regoods_submit_layout).isShown());
        click(activity, R.id.sure_tv_button);
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // Item 0 is the first company in the dialog, whose name the logistics view shows later.
        choose(activity, R.id.tv_select_express, 0);
        click(activity, R.id.sure_tv_button);
        assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.regoods_returning_code_edit, "SF123");
        type(activity, R.id.regoods_returning_remark_edit, "周一寄出");
        click(activity, R.id.sure_tv_button);

        TestServer.waitUntil(() -> activity.findViewById(R.id.regoods_logistics_layout).isShown());
        assertFalse(activity.findViewById(R.id.regoods_submit_layout).isShown());
        assertEquals("顺丰速运", text(activity, R.id.regoods_express_name_tv));
        assertEquals("SF123", text(activity, R.id.regoods_express_code_tv));
        assertEquals(Constants.ReturnGoodsStatus.WULIU, load(3004).returnInfo.status);
    }

    /**
     * Unsent order 3002 needs a reason first; item 1 of the dialog fills the field. Submitting
     * cancels the order and refunds ¥36.00 at once, so the balance rises by 36.
     */
    @Test
    public void unsentOrderIsRefundedAtOnceForItsReason() {
        double before = balance();
        ReGoodsUnsendActivity activity = open(ReGoodsUnsendActivity.class, 3002);
        click(activity, R.id.submit_tv_button);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        choose(activity, R.id.returngoods_sel_tv, 1);
        assertEquals("拍错了", text(activity, R.id.returngoods_sel_tv));
        click(activity, R.id.submit_tv_button);

        ReturnGoodsInfo info = openedWith(activity, ReGoodsSuccessActivity.class);
        ReGoodsSuccessActivity success = open(ReGoodsSuccessActivity.class, KEY_REGOODS_ITEM, info);
        assertEquals("¥36.00", text(success, R.id.regoods_success_price));
        click(success, R.id.look_order_tv);
        assertEquals(3002, opened(success, OrderDetailActivity.class).getIntExtra(Constants.IntentKey.KEY_ORDERID, 0));
        assertEquals(Constants.OrderStatus.ORDER_PHYSICAL_CANCEL, load(3002).status);
        assertEquals(before + 36, balance(), 0.001);
    }

    @Test
    public void virtualReturnTakesBackTheSelectedVouchers() {
        // Submitting with no vouchers chosen is refused; select-all toggles, so two clicks leave
        // it off and the third selects them all, summed to ¥105.00 back to the balance.
        ReturnGoodsActivity activity = open(ReturnGoodsActivity.class, 3003);
        click(activity, R.id.submit_tv_button);
        assertEquals("请选择要退的券码", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.all_sel_check);
        click(activity, R.id.all_sel_check);
        assertFalse(activity.findViewById(R.id.all_sel_check).isSelected());
        click(activity, R.id.all_sel_check);
        assertEquals("退款金额 ¥105.00，原路退回余额支付", text(activity, R.id.returngoods_account_container));
        click(activity, R.id.submit_tv_button);

        // The success screen gets the count of returned vouchers, here 3, and the order moves to
        // its virtual returned status with the third voucher marked RETURNED.
        assertEquals(3, openedWith(activity, ReGoodsSuccessActivity.class).num);
        OrderDetail order = load(3003);
        assertEquals(Constants.OrderStatus.ORDER_VIRTUAL_HAVE_BACK, order.status);
        assertEquals(Constants.VouchersStatus.RETURNED, order.vouchers.get(2).status);
    }
}
