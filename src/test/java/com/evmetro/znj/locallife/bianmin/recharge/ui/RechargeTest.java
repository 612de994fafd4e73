/*
 * Robolectric tests of the convenience-payment screens: phone top-up, water account creation with
 * bill payment, and gas bill error states. Each test builds its activity from an intent and polls
 * the views until the server data has loaded. Clicks made outside TestServer.paying leave the
 * payment unfinished, so no recharge is recorded and the bill stays unpaid. The same clicks inside
 * paying() complete it. The server field reads the recorded mobile recharges so the test can check
 * the amount actually charged.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ShowScreen;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Server handle from setUp, used to inspect recorded requests such as mobile recharges.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Builds the phone top-up screen and waits until all four amount options are laid out, so
     * callers can click any of them by index.
     */
    private MobileRechargeActivity openMobile() {
        MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class).setup().get();
        TestServer.waitUntil(() -> activity.mHuafeiContainer.getChildCount() == 4);
        return activity;
    }

    @Test
    public void theStartCommandWritesTheRechargeScreen() throws Exception {
        // The screen property tells ShowScreen which activity to render into target/screen.txt. It
        // is cleared right away so later tests do not inherit it.
        System.setProperty("screen", MobileRechargeActivity.class.getName());
        new ShowScreen().show();
        System.clearProperty("screen");
        String tree = new String(Files.readAllBytes(Paths.get("target/screen.txt")), StandardCharsets.UTF_8);
        assertTrue(tree.contains("RadioButton #8 \"支付宝\""));
    }

    @Test
    public void rechargesThePhoneWithTheChosenAmount() {
        LoginManager.clearAll();
        // Logged out, the pay button starts LoginActivity instead of paying; it is launched
        // through the application, so the check reads the application's next started activity.
        click(openMobile().findViewById(R.id.chongzhi_huafei_pay));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        OrderTests.login();
        MobileRechargeActivity activity = openMobile();
        TestServer.waitUntil(() -> activity.mAvailableBalanceTv.getText().length() > 0);
        // Option index 2 sells for ¥49.80 and is recorded with amount "50".
        click(activity.mHuafeiContainer.getChildAt(2));
        assertEquals("售价 ¥49.80", activity.mTvSale.getText().toString());
        // The list is not fetched again later, so the check that reads it by index after paying
        // relies on it showing records added after this point.
        List<Map<String, Object>> recharges = server.records("gdmmBianmin", "mobileRecharge");
        int before = recharges.size();
        click(activity.findViewById(R.id.chongzhi_huafei_pay));
        // Outside paying() the payment does not finish, and the unchanged record count proves
        // nothing was recharged.
        TestServer.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, recharges.size());
        TestServer.paying(() -> {
            click(activity.findViewById(R.id.chongzhi_huafei_pay));
            TestServer.waitUntil(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals("50", recharges.get(before).get("amount"));
    }

    @Test
    public void createsAWaterAccountInANewGroupAndPaysItsBill() {
        OrderTests.login();
        Intent water = new Intent().putExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, Constants.LinkMoudle.MODULE_WATER);
        WaterRechargeActivity activity = Robolectric.buildActivity(WaterRechargeActivity.class, water).setup().get();
        // A user without a water account sees the no-account form, where the account number is
        // typed.
        TestServer.waitUntil(() -> activity.mNoAccountContainer.getVisibility() == View.VISIBLE);
        activity.mEditText.setText("10010001");
        click(activity.mNext);
        // Going on without a group is refused until one is chosen.
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.bianmin_water_recharge_group_box_no_account));
        // The group picker is started for a result; its intent is kept so the result can be
        // delivered back by hand below.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        WaterRechargeGroupChooseActivity groups =
                Robolectric.buildActivity(WaterRechargeGroupChooseActivity.class, choose).setup().get();
        // The user starts with two groups; adding one through the dialog makes three, and the new
        // one is at position 2.
        TestServer.waitUntil(() -> groups.mGroupBox.getAdapter().getItemCount() == 2);
        click(groups.findViewById(R.id.bianmin_group_add));
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("出租房");
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> groups.mGroupBox.getAdapter().getItemCount() == 3);
        // Measuring and laying out the list creates view holders, without which
        // findViewHolderForAdapterPosition would find no row to click.
        groups.mGroupBox.measure(0, 0);
        groups.mGroupBox.layout(0, 0, 1000, 1000);
        groups.mGroupBox.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The picker's result intent is handed to the caller manually, which is how the chosen
        // group name reaches the form.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        assertEquals("出租房", activity.mGroupName.getText().toString());

        click(activity.mNext);
        TestServer.waitUntil(() -> activity.mPullToRefreshNestedScrollView.getVisibility() == View.VISIBLE);
        WaterRechargePayActivity pay = Robolectric.buildActivity(WaterRechargePayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TestServer.waitUntil(() -> pay.mReadyToPay.getVisibility() == View.VISIBLE);
        // The bill for the new account shows 56.30 due.
        assertEquals("应缴金额 ¥56.30", pay.mPayNum.getText().toString());
        click(pay.findViewById(R.id.water_recharge_pay_now));
        TestServer.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // An unfinished payment leaves the ready-to-pay panel in place.
        assertEquals(View.VISIBLE, pay.mReadyToPay.getVisibility());
        TestServer.paying(() -> {
            click(pay.findViewById(R.id.water_recharge_pay_now));
            TestServer.waitUntil(() -> pay.mNoPay.getVisibility() == View.VISIBLE);
        });
        // A finished payment swaps the ready panel for the no-payment-due panel.
        assertEquals(View.GONE, pay.mReadyToPay.getVisibility());
    }

    @Test
    public void billShowsOutOfServiceAndUnknownAccounts() {
        // Gas account 20020001 answers with a maintenance error and 99999999 with no account; the
        // same intent is reused with the account extra overwritten.
        Intent gas = new Intent().putExtra(Constants.IntentKey.KEY_RECHARGE_TYPE, Constants.LinkMoudle.MODULE_GAS)
                .putExtra(Constants.IntentKey.KEY_RECHARGE_ACCOUNT, "20020001");
        WaterRechargePayActivity closed = Robolectric.buildActivity(WaterRechargePayActivity.class, gas).setup().get();
        TestServer.waitUntil(() -> closed.mNoService.getVisibility() == View.VISIBLE);
        assertEquals("系统维护中，请稍后再缴费", closed.mErrorMsg.getText().toString());

        gas.putExtra(Constants.IntentKey.KEY_RECHARGE_ACCOUNT, "99999999");
        WaterRechargePayActivity unknown = Robolectric.buildActivity(WaterRechargePayActivity.class, gas).setup().get();
        TestServer.waitUntil(() -> unknown.mNoAccount.getVisibility() == View.VISIBLE);
        // The unknown-account panel names the bill type from the intent's recharge type, here gas.
        assertEquals("燃气费", unknown.mNoneTypeText.getText().toString());
    }
}
