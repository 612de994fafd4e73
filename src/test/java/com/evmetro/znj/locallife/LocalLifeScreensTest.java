/*
 * Walks the local-life entry points as the third seeded user. It covers the search box and cart
 * from the local-life tab, the cart from the mine tab, a category goods list, the goods detail
 * with its menu and three dialogs, a shop's two pages and the map screen. Launches are checked by
 * the component of the started intent, then screens are opened directly with LocalLifeTests.open.
 * List screens pass only once waitForItems sees the expected count.
 */
package com.evmetro.znj.locallife;

import static com.evmetro.znj.locallife.LocalLifeTests.click;
import static com.evmetro.znj.locallife.LocalLifeTests.open;
import static com.evmetro.znj.locallife.LocalLifeTests.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.message.MessageListActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalLifeScreensTest {

    @Test
    public void everyScreenOfLocalLifeOpensWithItsViews() {
        TestServer.get();
        // Drops any stored user before the login below.
        LoginManager.clearAll();
        LocalLifeTests.login("13800000003");
        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(Constants.TAB_INDEX_LOCALLIFE).performClick();
        waitForItems(main.findViewById(R.id.ptr_local_life), 2);
        click(main.findViewById(R.id.search_input_box));
        assertEquals(SearchHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.local_life_cart_container));
        Intent cart = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        // This user's cart is empty, so the wait is for zero items.
        waitForItems(open(ShoppingCartActivity.class, cart).findViewById(R.id.shopping_cart_recycler), 0);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(Constants.TAB_INDEX_MINE).performClick();
        click(main.findViewById(R.id.user_info_shopping_cart));
        // The mine tab's cart entry must lead to the same activity as the local-life one.
        assertEquals(cart.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());

        // The intent helper is given category 2 and that category's name.
        GoodsListActivity goodsList = open(GoodsListActivity.class, GoodsListActivity.intent(main, 2, "生鲜超市"));
        waitForItems(goodsList.findViewById(R.id.ptr_goods_list), 2);

        ProductDetailActivity detail = LocalLifeTests.openGoods(201);
        click(detail.findViewById(R.id.product_detail_more));
        assertEquals(MessageListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        FragmentManager dialogs = detail.getSupportFragmentManager();
        // openers, shown and tags are read by the same index: the view tapped, a view that must be
        // inside the dialog, and the tag the dialog is found by. The loop runs over tags.length,
        // so all three arrays must have the same length.
        int[] openers = {R.id.product_detail_selected_count, R.id.product_detail_coupons_layout, R.id.detail_tv_service};
        int[] shown = {R.id.product_plus_minus_layout, R.id.dialog_coupon_recyclerview, R.id.goods_detail_webview};
        String[] tags = {"standard", "coupons", "service"};
        for (int i = 0; i < tags.length; i++) {
            click(detail.findViewById(openers[i]));
            assertNotNull(dialogs.findFragmentByTag(tags[i]).getView().findViewById(shown[i]));
        }

        ShopHomeActivity shop = open(ShopHomeActivity.class, new Intent().putExtra(Constants.IntentKey.KEY_STORE_ID, 2));
        waitForItems(shop.findViewById(R.id.shop_home_fragment_mRecyclerView), 2);
        ((ViewPager) shop.findViewById(R.id.shop_home_viewpager)).setCurrentItem(1);
        waitForItems(shop.findViewById(R.id.shop_allgoods_fragment_rv), 2);

        ShopInfo info = new ShopInfo();
        info.address = "郑州市金水区花园路88号";
        // A ShopInfo with only its address set travels as the store info extra, and the map screen
        // shows that address.
        LocationMapActivity map = open(LocationMapActivity.class, new Intent().putExtra(Constants.IntentKey.KEY_STORE_INFO, info));
        assertEquals(info.address, LocalLifeTests.text(map.getWindow().getDecorView(), R.id.addr_tv));
    }
}
