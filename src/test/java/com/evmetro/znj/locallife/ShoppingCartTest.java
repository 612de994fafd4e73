/*
 * Robolectric test of the shopping cart, from adding goods on the detail screen to paying a chosen
 * line. A signed-in user adds three entries, and entries of the same standard merge into one line.
 * The test then checks selection, select-all toggling and the running sum and count shown on the
 * pay button. Paying one line goes through PayStepTest.pay with a balance topped up inside
 * TestServer.paying. Afterwards only the unpaid line is left in the cart.
 */
package com.evmetro.znj.locallife;

import static com.evmetro.znj.locallife.LocalLifeTests.click;
import static com.evmetro.znj.locallife.LocalLifeTests.open;
import static com.evmetro.znj.locallife.LocalLifeTests.text;
import static com.evmetro.znj.locallife.LocalLifeTests.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.pay.PayStepTest;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @Before
    public void setUp() {
        TestServer.get();
        // Sign-in state is cleared first so each test starts logged out regardless of what earlier
        // tests left behind.
        LoginManager.clearAll();
    }

    @Test
    public void allOrSomeGoodsAreChosenAndSummedForPaying() {
        LocalLifeTests.login("13800000002");
        ProductDetailActivity detail = LocalLifeTests.openGoods(101);
        String[] standards = {"双人餐", "双人餐", "四人餐"};
        int[] counts = {2, 1, 1};
        // Two adds use 双人餐 (2 then 1) and one uses 四人餐, so the cart ends with two lines, the first
        // showing × 3.
        for (int i = 0; i < standards.length; i++) {
            detail.addCart(standards[i], counts[i]);
            // The lambda needs an effectively final copy of the loop index; each add is confirmed
            // by its own toast before the next starts.
            int added = i + 1;
            TestServer.waitUntil(() -> ShadowToast.shownToastCount() == added);
        }
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, new Intent());
        RecyclerView lines = waitForItems(cart.findViewById(R.id.shopping_cart_recycler), 2);
        assertEquals("招牌羊肉烩面双人套餐 双人餐 ¥39.90 × 3", text(lines.getChildAt(0), android.R.id.text1));
        View root = cart.getWindow().getDecorView();
        CheckBox all = cart.findViewById(R.id.shopping_cart_select_all_chk);

        // With nothing selected, paying is refused with a toast and no activity is started.
        click(cart.findViewById(R.id.shopping_cart_pay_it));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.shopping_cart_select_all_tv));
        assertTrue(all.isChecked());
        // Both lines selected: 39.90 × 3 = 119.70 plus 39.90 × 1 = 39.90 gives 159.60; the button
        // counts lines, so it reads 结算(2).
        assertEquals("159.60", text(root, R.id.shopping_cart_sum));
        assertEquals("结算(2)", text(root, R.id.shopping_cart_pay_it));
        // A second click on select-all clears every selection, bringing the sum back to 0.00.
        click(cart.findViewById(R.id.shopping_cart_select_all_tv));
        assertEquals("0.00", text(root, R.id.shopping_cart_sum));
        // Clicking the first row selects just that line, so select-all turns off and the sum is
        // 119.70.
        click(lines.getChildAt(0));
        assertFalse(all.isChecked());
        assertEquals("119.70", text(root, R.id.shopping_cart_sum));

        click(cart.findViewById(R.id.shopping_cart_pay_it));
        PayActivity pay = open(PayActivity.class, shadowOf(cart).getNextStartedActivity());
        assertEquals("招牌羊肉烩面双人套餐 双人餐 ¥39.90 × 3", text(pay.getWindow().getDecorView(), R.id.pay_goods_info));
        // The balance is topped up by 500 inside TestServer.paying so the payment below can
        // succeed.
        TestServer.paying(() -> MineService.invoke("gdmmBalance", "recharge", "amount", 500).blockingFirst());
        PayStepTest.pay(pay, "13800000002");
        // A fresh cart screen is opened so it reloads; the paid 双人餐 line is gone and only the 四人餐
        // line remains.
        lines = waitForItems(open(ShoppingCartActivity.class, new Intent()).findViewById(R.id.shopping_cart_recycler), 1);
        assertEquals("招牌羊肉烩面双人套餐 四人餐 ¥39.90 × 1", text(lines.getChildAt(0), android.R.id.text1));
    }
}
