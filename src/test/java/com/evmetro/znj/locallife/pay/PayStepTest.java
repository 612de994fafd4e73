package com.evmetro.znj.locallife.pay;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PayStepTest {

    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        LoginManager.clearAll();
    }

    private PayActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(host, 7, "温泉门票", 60.0, 2);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        PromotionLayout promotion = activity.findViewById(R.id.pay_promotion);
        TestServer.waitUntil(() -> promotion.mCouponsCount.getText().length() > 0);
        return activity;
    }

    /** Submits, has the pay code sent and confirms it, or a wrong one. */
    private VerifyCodeLayout confirmCode(PayActivity activity, boolean right) {
        click(activity.findViewById(R.id.pay_submit));
        VerifyCodeLayout verify = activity.findViewById(R.id.pay_verify_code);
        click(verify.mObtainVerifyCode);
        TestServer.waitUntil(() -> !verify.mObtainVerifyCode.isEnabled());
        verify.mInputVCodeEditText.setText(server.accountRoutes.codeFor("13800000001") + (right ? "" : "1"));
        click(verify.mConfirmButton);
        return verify;
    }

    @Test
    public void ordersWithCouponTravellerAndPayCode() {
        OrderTests.login();
        RetrofitManager.getInstance().getSettingsService().saveVisitor("gdmmVisitor", "saveVisitor", null, "王小明",
                "13900000001", "410100199001011234", 0).blockingFirst();
        PayActivity activity = open();
        click(((PromotionLayout) activity.findViewById(R.id.pay_promotion)).mCouponsLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("¥100.00", ((TextView) activity.findViewById(R.id.pay_real_amount)).getText().toString());

        click(activity.findViewById(R.id.pay_travellers));
        View travellers = activity.getSupportFragmentManager().findFragmentByTag("travellers").getView();
        click(travellers.findViewById(R.id.add_traveller));
        assertEquals(VisitorAddOrEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = ((PullToRefreshRecyclerView) travellers.findViewById(R.id.pull_to_recycler_view))
                .getRefreshableView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
        click(travellers.findViewById(R.id.btn_ok));
        assertEquals("出行人：王小明", ((TextView) activity.findViewById(R.id.pay_travellers)).getText().toString());

        confirmCode(activity, true);
        TestServer.waitUntil(activity::isFinishing);
        List<Map<String, Object>> orders = server.records("gdmmOrder", "submitOrder");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("502", order.get("couponId"));
        assertEquals("100.0", order.get("amount"));
        assertTrue(order.get("travellers").toString().contains("410100199001011234"));
    }

    @Test
    public void submitNeedsLoginThenTheRightCode() {
        PayActivity activity = open();
        click(activity.findViewById(R.id.pay_submit));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        OrderTests.login();
        int orders = server.records("gdmmOrder", "submitOrder").size();
        VerifyCodeLayout verify = confirmCode(activity, false);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, verify.getVisibility());
        assertEquals(orders, server.records("gdmmOrder", "submitOrder").size());
    }
}
