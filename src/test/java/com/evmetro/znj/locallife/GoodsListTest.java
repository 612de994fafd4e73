/*
 * Follows the goods list from the local-life tab. The first category opens GoodsListActivity with
 * category 1, its two goods are read in order and sorted twice, then one goods leads to its detail
 * and back to a list for the detail's zone. Each step takes the intent the previous screen started
 * and opens it with LocalLifeTests.open, and each list read goes through waitForItems first so its
 * rows are laid out.
 */
package com.evmetro.znj.locallife;

import static com.evmetro.znj.locallife.LocalLifeTests.click;
import static com.evmetro.znj.locallife.LocalLifeTests.open;
import static com.evmetro.znj.locallife.LocalLifeTests.text;
import static com.evmetro.znj.locallife.LocalLifeTests.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    private static String names(RecyclerView list) {
        // Joins each laid-out row's name followed by ';', so two rows give "a;b;". Rows that are
        // not laid out are missed, which is why callers pass the list through waitForItems.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(text(list.getChildAt(i), R.id.goods_item_name)).append(';');
        }
        return names.toString();
    }

    @Test
    public void aCategoryAndAZoneListTheirGoodsInTheChosenSort() {
        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(Constants.TAB_INDEX_LOCALLIFE).performClick();
        RecyclerView categories = waitForItems(main.findViewById(R.id.ptr_local_life), 2);
        click(categories.getChildAt(0));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(1, started.getIntExtra(Constants.IntentKey.KEY_CATEGORY_ID, 0));

        GoodsListActivity goodsList = open(GoodsListActivity.class, started);
        // The category's name shows as the search box hint.
        assertEquals("美食", ((android.widget.TextView) goodsList.findViewById(R.id.goods_list_edittext)).getHint());
        RecyclerView list = waitForItems(goodsList.findViewById(R.id.ptr_goods_list), 2);
        assertEquals("招牌羊肉烩面双人套餐;烩面单人券;", names(list));
        // The second row's price and sales count share one text view.
        assertEquals("¥15.00 已售60", text(list.getChildAt(1), R.id.goods_item_price));

        ViewGroup sorts = goodsList.findViewById(R.id.goodlsit_sel_layout);
        // Sort option 2 reverses the two goods and option 1 restores the first order; each check
        // sits inside waitUntil because the list is refilled only after a new request.
        click(sorts.getChildAt(2));
        TestServer.waitUntil(() -> names(waitForItems(list, 2)).equals("烩面单人券;招牌羊肉烩面双人套餐;"));
        click(sorts.getChildAt(1));
        TestServer.waitUntil(() -> names(waitForItems(list, 2)).equals("招牌羊肉烩面双人套餐;烩面单人券;"));

        click(list.getChildAt(1));
        started = shadowOf(goodsList).getNextStartedActivity();
        // Row 1 is goods 102.
        assertEquals(102, started.getIntExtra(Constants.IntentKey.KEY_PRODUCTID, 0));
        ProductDetailActivity detail = open(ProductDetailActivity.class, started);
        TestServer.waitUntil(() -> detail.getGoods() != null);
        click(detail.findViewById(R.id.product_detail_secondary_zone_more));
        started = shadowOf(detail).getNextStartedActivity();
        // The zone link passes the zone's name as the area extra.
        assertEquals("美食特惠", started.getStringExtra(Constants.IntentKey.KEY_AREA_ID));
        goodsList = open(GoodsListActivity.class, started);
        assertEquals("招牌羊肉烩面双人套餐;烩面单人券;", names(waitForItems(goodsList.findViewById(R.id.ptr_goods_list), 2)));
    }
}
