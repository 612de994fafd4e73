/*
 * Robolectric tests of the pay screen: travellers, login and pay-code checks, the balance,
 * splitting a cart by shop, and coupons. The open helpers start PayActivity from a plain host
 * activity and wait for the coupon count to load. confirmCode submits and confirms the server's
 * code, or the same code with a digit appended. pay waits for the pay screen to finish and opens
 * the result screen it started. Orders are then read back through MineService by order id, and
 * summary reduces each to its shop, type, fee and voucher count.
 */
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
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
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

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PayStepTest {

    @Before
    public void setUp() {
        TestServer.get();
        // Every test starts logged out; tests that need a user sign one in themselves.
        LoginManager.clearAll();
    }

    /**
     * Seeded from the clock mod 10,000,000 so each run uses new phone numbers; each call to
     * newUser takes the next value.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 10000000));

    /** A new user signed in by SMS, with 500 paid into the balance; its phone. */
    private static String newUser() {
        // The number is 135 plus the counter padded to eight digits, e.g. 5 gives 13500000005.
        String phone = String.format("135%08d", NEXT.incrementAndGet());
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, "sendcode").blockingFirst();
        // Signing in uses the code the test server issued for this phone.
        LoginManager.getUserInfo(phone, TestServer.get().accountRoutes.codeFor(phone), null).blockingFirst();
        TestServer.paying(() -> MineService.invoke("gdmmBalance", "recharge", "amount", 500).blockingFirst());
        return phone;
    }

    private static PayActivity open(double price) {
        // One line of goods 101 with count 2, so the total is twice the price: 60.0 gives 120.0.
        return open(new CartItem(101, "招牌羊肉烩面双人套餐", "双人餐", price, 2));
    }

    private static PayActivity open(CartItem... lines) {
        // PayActivity.start needs a host activity; the intent it starts is captured and used to
        // build the pay screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(host, Constants.OrderFrom.NORMAL, lines);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        PromotionLayout promotion = activity.findViewById(R.id.pay_promotion);
        // A filled coupon count marks the end of loading, so callers can read the pay screen at
        // once.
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
        // The obtain button disables once the code request is sent, which the test takes as the
        // point the server has a code to read.
        TestServer.waitUntil(() -> !verify.mObtainVerifyCode.isEnabled());
        // A wrong code is the right one with 1 appended, so it differs from the issued code.
        verify.mInputVCodeEditText.setText(TestServer.get().accountRoutes.codeFor(phone) + (right ? "" : "1"));
        click(verify.mConfirmButton);
        return verify;
    }

    /** Pays with the right code: the pay result screen of the order. */
    public static WaitingPaymentActivity pay(Activity activity, String phone) {
        confirmCode(activity, phone, true);
        // The pay screen finishes after a successful payment; only then has it started the result
        // screen read below.
        TestServer.waitUntil(activity::isFinishing);
        return Robolectric.buildActivity(WaitingPaymentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void ordersWithTravellerAndPayCode() {
        String phone = newUser();
        // The saved traveller is what the traveller picker lists later.
        RetrofitManager.getInstance().getSettingsService().saveVisitor("gdmmVisitor", "saveVisitor", null, "王小明",
                "13900000001", "410100199001011234", 0).blockingFirst();
        PayActivity activity = open(60.0);

        click(activity.findViewById(R.id.pay_travellers));
        View travellers = activity.getSupportFragmentManager().findFragmentByTag("travellers").getView();
        click(travellers.findViewById(R.id.add_traveller));
        // The add button opens the traveller edit screen; the check reads the next started
        // activity.
        assertEquals(VisitorAddOrEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = ((PullToRefreshRecyclerView) travellers.findViewById(R.id.pull_to_recycler_view))
                .getRefreshableView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Layout makes the rows exist so the last one can be clicked; the label checked after OK
        // shows it is the traveller saved above.
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
        click(travellers.findViewById(R.id.btn_ok));
        assertEquals("出行人：王小明", ((TextView) activity.findViewById(R.id.pay_travellers)).getText().toString());

        WaitingPaymentActivity result = pay(activity, phone);
        TestServer.waitUntil(() -> result.findViewById(R.id.flex_box_layout) != null);
        JsonElement order = order(result, 0);
        // 60.0 × 2 gives a real fee of 120.0, goods type 2 and two vouchers.
        assertEquals("老街烩面馆 2 120.0 2", summary(order));
        assertTrue(MineService.str(order, "travellers").contains("410100199001011234"));
        assertTrue(order.toString().contains("\"standard\":\"双人餐\""));
    }

    @Test
    public void submitNeedsLoginThenTheRightCodeAndTheBalance() {
        // 100000 × 2 is far above any balance here, so the last step must fail with 余额不足.
        PayActivity activity = open(100000.0);
        click(activity.findViewById(R.id.pay_submit));
        // Submitting while logged out starts LoginActivity instead of asking for a code.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        OrderTests.login();
        VerifyCodeLayout verify = confirmCode(activity, "13800000001", false);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the code panel stays open so a retry can be typed.
        assertEquals(View.VISIBLE, verify.getVisibility());
        verify.mInputVCodeEditText.setText(TestServer.get().accountRoutes.codeFor("13800000001"));
        click(verify.mConfirmButton);
        TestServer.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Payment refused for balance keeps the pay screen open.
        assertFalse(activity.isFinishing());
    }

    /** The order of the pay result (0), or one made after it. */
    private static JsonElement order(WaitingPaymentActivity result, int next) {
        return MineService.invoke("gdmmOrder", "detail", "orderId",
                result.getIntent().getIntExtra(Constants.IntentKey.KEY_ORDERID, 0) + next).blockingFirst();
    }

    /** Its shop, goods type, real fee and count of vouchers. */
    private static String summary(JsonElement order) {
        return String.join(" ", MineService.str(order, "storeName"), MineService.str(order, "goodsType"),
                MineService.str(order, "realFee"), "" + order.getAsJsonObject().getAsJsonArray("vouchers").size());
    }

    @Test
    public void aCartOfTwoShopsMakesAnOrderPerShop() {
        String phone = newUser();
        WaitingPaymentActivity result = pay(open(new CartItem(201, "新鲜草莓", "500g", 19.8, 1),
                new CartItem(101, "招牌羊肉烩面双人套餐", "双人餐", 39.9, 2)), phone);
        // One order per shop, in cart order: 19.8 × 1 with no voucher, then 39.9 × 2 = 79.8 with
        // two.
        assertEquals("绿源生鲜 1 19.8 0", summary(order(result, 0)));
        assertEquals("老街烩面馆 2 79.8 2", summary(order(result, 1)));
        // The balance is the 500 paid in minus 19.8 and 79.8, which leaves 400.4.
        assertEquals(400.4, MineService.num(MineService.invoke("gdmmBalance", "info").blockingFirst(), "available"), 0.001);
    }

    private static String count(PayActivity activity) {
        return ((PromotionLayout) activity.findViewById(R.id.pay_promotion)).mCouponsCount.getText().toString();
    }

    private static TextView couponButton(int position) {
        // Opens the coupon list and waits for its three rows; the returned button is that row's
        // obtain button.
        RecyclerView list = OrderTests.rows(Robolectric.buildActivity(CouponsActivity.class).setup().get(), 3);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_coupons_obtain);
    }

    /** Coupons 1 (满30减5) and 3 (满100减20) are of shop 1, 2 (满50减10) of shop 2. */
    @Test
    public void couponsAreOneSetTakenOnceOfferedByShopAndMinimumAndSpentOnce() {
        String phone = newUser();
        // Before taking any coupon the pay screen offers none.
        assertEquals("0张可用", count(open(30.0)));
        TextView take = couponButton(0);
        click(take);
        TestServer.waitUntil(() -> take.getText().toString().equals("已领取"));
        assertTrue(LocalLifeService.api().getCouponList("gdmmCoupon", "goodsCoupons", 101).blockingFirst().getData().get(0).obtained);
        assertEquals("已经领取过了", MineService.invoke("gdmmCoupon", "obtainCoupon", "couponId", 1)
                .map(coupon -> "").onErrorReturn(Throwable::getMessage).blockingFirst());
        MineService.invoke("gdmmCoupon", "obtainCoupon", "couponId", 2).blockingFirst();
        MineService.invoke("gdmmCoupon", "obtainCoupon", "couponId", 3).blockingFirst();

        PayActivity activity = open(30.0);
        // The total is 60: coupon 1 (满30减5) applies, coupon 3 needs 100 and coupon 2 is of the
        // other shop, hence one usable.
        assertEquals("1张可用", count(activity));
        click(((PromotionLayout) activity.findViewById(R.id.pay_promotion)).mCouponsLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Choosing the only offered coupon takes 5 off 60, giving ¥55.00.
        assertEquals("¥55.00", amount(activity));
        JsonElement order = order(pay(activity, phone), 0);
        assertEquals("1 55.0", MineService.str(order, "couponId") + " " + MineService.str(order, "realFee"));
        // A coupon is spent once: after the order it is no longer offered and its button reads
        // 已使用.
        assertEquals("0张可用", count(open(30.0)));
        assertEquals("已使用", couponButton(0).getText().toString());
    }
}
