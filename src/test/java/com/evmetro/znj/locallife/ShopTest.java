/*
 * Robolectric test that follows a buyer from a goods detail screen to that goods' shop and through
 * each shop feature. The test checks shop details, the best-seller and all-goods lists, the
 * introduction dialog, the dial intent and the map screen with its navigation intent. Each step
 * captures the intent the current screen started and opens the next activity from it with the
 * shared open helper. It waits on TestServer.waitUntil wherever data loads in the background.
 */
package com.evmetro.znj.locallife;

import static com.evmetro.znj.locallife.LocalLifeTests.click;
import static com.evmetro.znj.locallife.LocalLifeTests.open;
import static com.evmetro.znj.locallife.LocalLifeTests.text;
import static com.evmetro.znj.locallife.LocalLifeTests.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        // The shared test server is fetched before each test, so it exists before any screen here
        // is built.
        TestServer.get();
    }

    @Test
    public void theStoreOfAGoodsShowsItsGoodsIntroductionPhoneAndWayOnTheMap() {
        // Goods 101 belongs to store 1: the store link must carry that id. The default of 0 makes
        // a missing extra fail the assertion.
        ProductDetailActivity detail = LocalLifeTests.openGoods(101);
        click(detail.findViewById(R.id.store_jump));
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, started.getIntExtra(Constants.IntentKey.KEY_STORE_ID, 0));

        ShopHomeActivity shop = open(ShopHomeActivity.class, started);
        // The shop header fills in after loading, so the test polls until the name appears instead
        // of reading it at once.
        TestServer.waitUntil(() -> text(shop.getWindow().getDecorView(), R.id.shop_name_tv).equals("老街烩面馆"));
        assertEquals("销量 416", text(shop.getWindow().getDecorView(), R.id.shop_goods_salesnum_tv));
        RecyclerView bestSellers = waitForItems(shop.findViewById(R.id.shop_home_fragment_mRecyclerView), 2);
        assertEquals("招牌羊肉烩面双人套餐", text(bestSellers.getChildAt(0), R.id.goods_item_name));
        ((ViewPager) shop.findViewById(R.id.shop_home_viewpager)).setCurrentItem(1);
        RecyclerView all = waitForItems(shop.findViewById(R.id.shop_allgoods_fragment_rv), 2);
        // The third radio child reorders the list, so the wait re-checks the item count and the
        // first name together until the reloaded list puts the single voucher first.
        click(((ViewGroup) shop.findViewById(R.id.shop_radio_layout)).getChildAt(2));
        TestServer.waitUntil(() -> {
            waitForItems(all, 2);
            return text(all.getChildAt(0), R.id.goods_item_name).equals("烩面单人券");
        });

        click(shop.findViewById(R.id.shop_introduce_rela));
        // The introduction row shows a dialog, and its message text is what the shop introduces
        // itself with.
        assertEquals("三十年老店，现扯手工烩面。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(shop.findViewById(R.id.shop_tell_rela));
        started = shadowOf(shop).getNextStartedActivity();
        // The phone row starts an intent whose data is a tel: URI built from the shop's number.
        assertEquals("tel:037166660001", started.getDataString());

        click(shop.findViewById(R.id.shop_addr_rela));
        started = shadowOf(shop).getNextStartedActivity();
        // The address row passes the whole ShopInfo as a serializable extra; the map screen is
        // then opened from that same intent.
        ShopInfo info = (ShopInfo) started.getSerializableExtra(Constants.IntentKey.KEY_STORE_INFO);
        assertEquals("老街烩面馆", info.name);
        LocationMapActivity map = open(LocationMapActivity.class, started);
        assertEquals("037166660001", text(map.getWindow().getDecorView(), R.id.tell_tv));
        click(map.findViewById(R.id.addr_daohang_iv));
        started = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Navigation uses a geo URI with latitude,longitude and the address as a URI-encoded
        // query, so the Chinese text must be encoded the same way to compare equal.
        assertEquals("geo:34.7466,113.6254?q=" + android.net.Uri.encode("郑州市二七区大学路12号"), started.getDataString());
    }
}
