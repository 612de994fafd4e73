/*
 * Tests the balance refund screen: finding the user's bank card, the amount limit, the choice of
 * refund way and its fee, the agreement and hotline links, and the SMS-confirmed step that lowers
 * the balance. Tests run as the user the base class logs in unless they log another in; open waits
 * until the maximum refundable amount shows, which marks the balance as loaded, and balance reads
 * that text back as a number.
 */
package com.evmetro.znj.mine.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RefundTest extends OrderTests {

    private static RefundActivity open() {
        RefundActivity activity = open(RefundActivity.class, "", 0);
        TestServer.waitUntil(() -> !text(activity, R.id.refund_max_amount).isEmpty());
        return activity;
    }

    /**
     * Drops the first character, the currency sign as in ¥100.00, before parsing the rest as a
     * double.
     */
    private static double balance(RefundActivity activity) {
        return Double.parseDouble(text(activity, R.id.refund_max_amount).substring(1));
    }

    /**
     * A second user with no card gets a toast and the maximum stays empty even after next; once
     * two cards are added, the screen names the one added last with its final four digits.
     */
    @Test
    public void aUserWithoutACardIsToldToAddOneAndTheLastAddedIsNamed() {
        LoginManager.clearAll();
        LoginManager.getUserInfo("13800000002", "123456").blockingFirst();
        RefundActivity none = open(RefundActivity.class, "", 0);
        TestServer.waitUntil(() -> "请先添加银行卡".equals(ShadowToast.getTextOfLatestToast()));
        click(none, R.id.refund_next_button);
        assertTrue(text(none, R.id.refund_max_amount).isEmpty());
        addCard("中国银行", "6216000000001111");
        addCard("郑州银行", "6222000000002222");
        assertEquals("郑州银行（尾号2222）", text(open(), R.id.refund_bank_card_layout));
    }

    @Test
    public void refundWithTheChosenWayAndThePhoneCodeLowersTheBalance() {
        addCard("中国银行", "6216000000001111");
        // Reached the way a user does, from the mine tab through the balance screen.
        RefundActivity activity = follow(follow(mineTab(), R.id.user_info_bill, UserBalanceActivity.class),
                R.id.balance_refund, RefundActivity.class);
        TestServer.waitUntil(() -> !text(activity, R.id.refund_max_amount).isEmpty());
        double balance = balance(activity);
        assertEquals("免费退款", text(activity, R.id.refund_way));
        // An amount above the balance is refused by toast.
        type(activity, R.id.refund_amount, "100000");
        click(activity, R.id.refund_next_button);
        assertEquals("请输入不超过可退余额的金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.refund_amount, "100");
        // Choosing the normal way closes the options and shows next-day arrival with a ¥1.00 fee
        // on 100; the test then goes back to the free way to submit.
        click(activity, R.id.refund_way);
        click(activity, R.id.radio_button_normal);
        assertFalse(activity.findViewById(R.id.refund_way_options).isShown());
        assertEquals("次日到账", text(activity, R.id.refund_tips));
        assertEquals("¥1.00", text(activity, R.id.refund_poundage_fee));
        click(activity, R.id.refund_way);
        click(activity, R.id.radio_button_free);

        // Next is refused until the agreement box is ticked; the agreement and hotline links start
        // intents whose data strings are checked.
        click(activity, R.id.refund_next_button);
        assertEquals("请先阅读并同意退款协议", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.refund_protocol_textview);
        assertEquals(Constants.Agreement.REFUND_AGREEMENT, shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.refund_tel);
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.refund_checkbox);
        click(activity, R.id.refund_next_button);
        assertEquals("¥100.00", text(activity, R.id.confirm_refund_amount));
        // Requesting a code disables the button; the code is read from the test server and sent
        // wrong first, with a digit appended, to see the error toast.
        click(activity, R.id.confirm_refund_reobtain);
        View obtain = activity.findViewById(R.id.confirm_refund_reobtain);
        TestServer.waitUntil(() -> !obtain.isEnabled());
        String code = TestServer.get().accountRoutes.codeFor("13800000001");
        type(activity, R.id.confirm_refund_sms_verify_code, code + "1");
        click(activity, R.id.confirm_refund_next);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.confirm_refund_sms_verify_code, code);
        click(activity, R.id.confirm_refund_next);
        TestServer.waitUntil(activity::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());

        // Reopening shows the balance 100 lower and a different way label; the balance screen
        // shows the same figure formatted to two decimals.
        RefundActivity again = open();
        assertEquals(balance - 100, balance(again), 0.001);
        assertEquals("快速退款", text(again, R.id.refund_way));
        UserBalanceActivity after = follow(mineTab(), R.id.user_info_bill, UserBalanceActivity.class);
        TestServer.waitUntil(() -> text(after, R.id.balance_available_amount).equals(String.format("¥%.2f", balance - 100)));
    }
}
