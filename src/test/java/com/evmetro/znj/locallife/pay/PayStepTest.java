package com.evmetro.znj.locallife.pay;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayStepTest {

    @Before
    public void setUp() {
        TestServer.get();
        LoginManager.clearAll();
    }

    private static PayActivity open(double price) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(host, Constants.OrderFrom.NORMAL, new CartItem(101, "招牌羊肉烩面双人套餐", "双人餐", price, 2));
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        PromotionLayout promotion = activity.findViewById(R.id.pay_promotion);
        TestServer.waitUntil(() -> promotion.mCouponsCount.getText().length() > 0);
        return activity;
    }

    private static String amount(PayActivity activity) {
        return ((TextView) activity.findViewById(R.id.pay_real_amount)).getText().toString();
    }

    /** Submits, has the pay code sent and confirms it, or a wrong one. */
    private static VerifyCodeLayout confirmCode(Activity activity, String phone, boolean right) {
        click(activity.findViewById(R.id.pay_submit));
        VerifyCodeLayout verify = activity.findViewById(R.id.pay_verify_code);
        click(verify.mObtainVerifyCode);
        TestServer.waitUntil(() -> !verify.mObtainVerifyCode.isEnabled());
        verify.mInputVCodeEditText.setText(TestServer.get().accountRoutes.codeFor(phone) + (right ? "" : "1"));
        click(verify.mConfirmButton);
        return verify;
    }

    /** Pays with the right code: the pay result screen of the order. */
    public static WaitingPaymentActivity pay(Activity activity, String phone) {
        confirmCode(activity, phone, true);
        TestServer.waitUntil(activity::isFinishing);
        return Robolectric.buildActivity(WaitingPaymentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void ordersWithCouponTravellerAndPayCode() {
        OrderTests.login();
        RetrofitManager.getInstance().getSettingsService().saveVisitor("gdmmVisitor", "saveVisitor", null, "王小明",
                "13900000001", "410100199001011234", 0).blockingFirst();
        PayActivity activity = open(60.0);
        click(((PromotionLayout) activity.findViewById(R.id.pay_promotion)).mCouponsLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("¥100.00", amount(activity));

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

        WaitingPaymentActivity result = pay(activity, "13800000001");
        TestServer.waitUntil(() -> result.findViewById(R.id.flex_box_layout) != null);
        JsonElement order = MineService.invoke("gdmmOrder", "detail", "orderId",
                result.getIntent().getIntExtra(Constants.IntentKey.KEY_ORDERID, 0)).blockingFirst();
        assertEquals(2, order.getAsJsonObject().getAsJsonArray("vouchers").size());
        assertEquals("502", MineService.str(order, "couponId"));
        assertEquals("100.0", MineService.str(order, "realFee"));
        assertTrue(MineService.str(order, "travellers").contains("410100199001011234"));
        assertTrue(order.toString().contains("\"standard\":\"双人餐\""));
    }

    @Test
    public void submitNeedsLoginThenTheRightCodeAndTheBalance() {
        PayActivity activity = open(100000.0);
        click(activity.findViewById(R.id.pay_submit));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        OrderTests.login();
        VerifyCodeLayout verify = confirmCode(activity, "13800000001", false);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, verify.getVisibility());
        verify.mInputVCodeEditText.setText(TestServer.get().accountRoutes.codeFor("13800000001"));
        click(verify.mConfirmButton);
        TestServer.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyCouponsWhoseMinimumTheOrderReachesAreOffered() {
        PayActivity activity = open(30.0);
        PromotionLayout promotion = activity.findViewById(R.id.pay_promotion);
        assertEquals("2张可用", promotion.mCouponsCount.getText().toString());
        click(promotion.mCouponsLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("¥55.00", amount(activity));
    }
}
