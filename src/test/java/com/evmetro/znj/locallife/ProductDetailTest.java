/*
 * Exercises one goods detail through login, the standard dialog, the cart and buy flows, and the
 * collect, reminder, coupon and discussion actions. It then reopens the goods to see each result
 * read back from the server. A second goods is checked for its purchase-password gate. The detail
 * field holds the screen opened last, and view, shown and dialog read from it, so reassigning it
 * moves every later lookup to the new screen. Server-driven results are awaited through waitUntil
 * on labels or toasts.
 */
package com.evmetro.znj.locallife;

import static com.evmetro.znj.locallife.LocalLifeTests.click;
import static com.evmetro.znj.locallife.LocalLifeTests.openGoods;
import static com.evmetro.znj.locallife.LocalLifeTests.text;
import static com.evmetro.znj.locallife.LocalLifeTests.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Set by each openGoods call; view, shown and dialog throw until it is set.
     */
    private ProductDetailActivity detail;

    @Before
    public void setUp() {
        TestServer.get();
        LoginManager.clearAll();
    }

    private View view(int id) {
        return detail.findViewById(id);
    }

    private String shown(int id) {
        return LocalLifeTests.text(detail.getWindow().getDecorView(), id);
    }

    private View dialog(String tag) {
        // Dialog fragments are found by the tag they were shown with; a missing tag gives null and
        // getView throws.
        return detail.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void waitForToast(String toast) {
        // Polls the newest toast text, because these toasts appear only after a server reply.
        TestServer.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGoodsActionsRunAgainstTheServerAndAreKept() {
        detail = openGoods(201);
        click(view(R.id.detail_collection));
        // Collecting while logged out launches login instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        LocalLifeTests.login("13800000001");

        click(view(R.id.product_detail_add_to_cart));
        View standard = dialog("standard");
        // Flexbox child 1 picks the second standard, and plus-minus child 2 raises the count to 2;
        // the total 39.60 is a unit price of 19.80 times 2.
        click(((ViewGroup) standard.findViewById(R.id.product_standard_flexbox)).getChildAt(1));
        click(((ViewGroup) standard.findViewById(R.id.product_plus_minus_layout)).getChildAt(2));
        assertEquals("1000g × 2", text(standard, R.id.product_selected_standard));
        assertEquals("¥39.60", text(standard, R.id.product_total_fee));
        // The page's selected-count label mirrors the dialog's choice.
        assertEquals("1000g × 2", shown(R.id.product_detail_selected_count));
        click(standard.findViewById(R.id.btn_add_cart));
        waitForToast("已加入购物车");
        click(view(R.id.product_detail_buy_now));
        // Buy now reopens the standard dialog, so the standard is chosen again before buying.
        click(((ViewGroup) dialog("standard").findViewById(R.id.product_standard_flexbox)).getChildAt(1));
        click(dialog("standard").findViewById(R.id.btn_buy));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay intent carries the chosen items as a serializable list; its first CartItem holds
        // the selected standard.
        assertEquals("1000g", ((CartItem) ((List<?>) pay.getSerializableExtra(Constants.IntentKey.KEY_LIST)).get(0)).standard);

        click(view(R.id.detail_collection));
        TestServer.waitUntil(() -> shown(R.id.detail_collection).equals("已收藏"));
        click(view(R.id.snap_up_setting));
        TestServer.waitUntil(() -> shown(R.id.snap_up_setting).equals("已设置提醒"));
        click(view(R.id.product_detail_coupons_layout));
        RecyclerView coupons = waitForItems(dialog("coupons").findViewById(R.id.dialog_coupon_recyclerview), 1);
        click(coupons.getChildAt(0));
        waitForToast("领取成功");
        click(view(R.id.goods_detail_discuss_publish2));
        // The publish action opens an AlertDialog whose view is the EditText.
        AlertDialog publish = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(publish).getView()).setText("很新鲜");
        click(publish.getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("发表成功");

        // Reopening the goods shows what the server kept: the collected label, a disabled reminder
        // button, the new discussion prefixed with its author, and the coupon marked as taken.
        detail = openGoods(201);
        assertEquals("已收藏", shown(R.id.detail_collection));
        assertFalse(view(R.id.snap_up_setting).isEnabled());
        ViewGroup discussions = (ViewGroup) view(R.id.goods_detail_discuss_list);
        TestServer.waitUntil(() -> discussions.getChildCount() == 1);
        assertEquals("李华：很新鲜", text(discussions.getChildAt(0), android.R.id.text1));
        click(view(R.id.product_detail_coupons_layout));
        coupons = waitForItems(dialog("coupons").findViewById(R.id.dialog_coupon_recyclerview), 1);
        assertEquals("满50减10元（已领取）", text(coupons.getChildAt(0), android.R.id.text1));

        detail = openGoods(202);
        // Goods 202 hides the bottom bar until the buy password is accepted; a wrong password only
        // raises a toast.
        assertEquals(View.GONE, view(R.id.product_detail_bottom_bar).getVisibility());
        ((EditText) view(R.id.buy_password_edittext)).setText("1234");
        click(view(R.id.btn_confirm));
        waitForToast("购买密码不正确");
        ((EditText) view(R.id.buy_password_edittext)).setText("8888");
        click(view(R.id.btn_confirm));
        // After the correct password the bar becomes visible.
        TestServer.waitUntil(() -> view(R.id.product_detail_bottom_bar).getVisibility() == View.VISIBLE);
    }
}
