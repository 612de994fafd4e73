package com.evmetro.znj.locallife.pay;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.LifeTests;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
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

    private static final String PHONE = "13800000001";
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        LoginManager.clearAll();
    }

    private PayActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(host, 7, "温泉门票", 60.0, 2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        PromotionLayout promotion = activity.findViewById(R.id.pay_promotion);
        TestServer.waitUntil(() -> promotion.mCouponsCount.getText().length() > 0);
        return activity;
    }

    /** Sends the pay code and waits until the countdown shows it went out. */
    private String obtainCode(VerifyCodeLayout verify) {
        click(verify.mObtainVerifyCode);
        TestServer.waitUntil(() -> !verify.mObtainVerifyCode.isEnabled());
        return server.accountRoutes.codeFor(PHONE);
    }

    @Test
    public void ordersWithCouponTravellerAndPayCode() {
        LifeTests.login(PHONE);
        VisitorInfo visitor = RetrofitManager.getInstance().getSettingsService().saveVisitor("gdmmVisitor",
                "saveVisitor", null, "王小明", "13900000001", "410100199001011234", 0).blockingFirst().getData();
        PayActivity activity = open();
        PromotionLayout promotion = activity.findViewById(R.id.pay_promotion);
        SubmitLayout submit = activity.findViewById(R.id.pay_submit_layout);
        assertEquals("3张可用", promotion.mCouponsCount.getText().toString());
        assertEquals("¥120.00", submit.mRealAmount.getText().toString());

        click(promotion.mCouponsLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("-¥20.00", promotion.mCouponsAmount.getText().toString());
        assertEquals("¥100.00", submit.mRealAmount.getText().toString());

        click(activity.findViewById(R.id.pay_travellers));
        View travellers = ((SelectingTravellersDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("travellers")).getView();
        click(travellers.findViewById(R.id.add_traveller));
        assertEquals(VisitorAddOrEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = ((PullToRefreshRecyclerView) travellers.findViewById(R.id.pull_to_recycler_view))
                .getRefreshableView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = 0;
        while (((VisitorInfo) adapter.getItem(position)).getId() != visitor.getId()) {
            position++;
        }
        click(list.findViewHolderForAdapterPosition(position).itemView);
        assertEquals("已选1人", ((TextView) travellers.findViewById(R.id.tips)).getText().toString());
        click(travellers.findViewById(R.id.btn_ok));
        assertEquals("出行人：王小明", ((TextView) activity.findViewById(R.id.pay_travellers)).getText().toString());

        click(submit.mSubmit);
        VerifyCodeLayout verify = activity.findViewById(R.id.pay_verify_code);
        assertEquals(View.VISIBLE, verify.getVisibility());
        assertEquals("支付验证码将发送至 138****0001", verify.mTips.getText().toString());
        verify.mInputVCodeEditText.setText(obtainCode(verify));
        click(verify.mConfirmButton);
        TestServer.waitUntil(activity::isFinishing);

        List<Map<String, Object>> orders = server.records("gdmmOrder", "submitOrder");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("7", order.get("goodsId"));
        assertEquals("2", order.get("count"));
        assertEquals("502", order.get("couponId"));
        assertEquals("100.0", order.get("amount"));
        assertTrue(order.get("travellers").toString().contains("410100199001011234"));
        assertEquals(1001, order.get("uid"));
        assertEquals("订单已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitNeedsLoginThenTheRightCode() {
        PayActivity activity = open();
        SubmitLayout submit = activity.findViewById(R.id.pay_submit_layout);
        VerifyCodeLayout verify = activity.findViewById(R.id.pay_verify_code);
        click(submit.mSubmit);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, verify.getVisibility());

        LifeTests.login(PHONE);
        int ordersBefore = server.records("gdmmOrder", "submitOrder").size();
        click(submit.mSubmit);
        String code = obtainCode(verify);
        verify.mInputVCodeEditText.setText("12");
        click(verify.mConfirmButton);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        verify.mInputVCodeEditText.setText(code.equals("111111") ? "222222" : "111111");
        click(verify.mConfirmButton);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, verify.getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(ordersBefore, server.records("gdmmOrder", "submitOrder").size());
    }
}
