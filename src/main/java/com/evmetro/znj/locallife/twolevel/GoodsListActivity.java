/*
 * Lists goods filtered by a category id and/or a zone name, in the sort chosen in the select row.
 * parserIntent fills a query map once. Each load adds the current sort to that map and replaces
 * the adapter's data. Loads are started by onCreate, by the adapter setup callback and by every
 * change of sort.
 */
package com.evmetro.znj.locallife.twolevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.GoodsAdapter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The goods of a category (Constants.IntentKey.KEY_CATEGORY_ID) or of a zone (KEY_AREA_ID, the
 * zone's name), in the chosen sort.
 */
public class GoodsListActivity extends BaseActivity<Object> {

    GoodsListSelectLayout goodsListSelectLayout;
    CommonAdView adView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    ImageView backIv;
    TextView searchEditText;
    FrameLayout jumpAreaFrame;

    private final Map<String, Object> mQuery = new HashMap<>();
    private final GoodsAdapter mAdapter = new GoodsAdapter();

    public static Intent intent(Context context, int categoryId, String title) {
        // This factory sets only the category and the title. A zone name has to be put under
        // KEY_AREA_ID by other code.
        return new Intent(context, GoodsListActivity.class)
                .putExtra(Constants.IntentKey.KEY_CATEGORY_ID, categoryId)
                .putExtra(Constants.IntentKey.KEY_TITLE, title);
    }

    @Override
    protected void parserIntent() {
        int categoryId = getIntent().getIntExtra(Constants.IntentKey.KEY_CATEGORY_ID, 0);
        // The missing-extra default of 0 counts as no category, so it is left out of the query.
        if (categoryId > 0) {
            mQuery.put("categoryId", categoryId);
        }
        String zone = getIntent().getStringExtra(Constants.IntentKey.KEY_AREA_ID);
        // Both filters can be present together, and then both are sent.
        if (zone != null) {
            mQuery.put("zoneName", zone);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title shows as the search box's hint, not as a page title.
        searchEditText.setHint(getIntent().getStringExtra(Constants.IntentKey.KEY_TITLE));
        GoodsAdapter.setUp(mPullToRefreshRecyclerView, mAdapter, this::load);
        goodsListSelectLayout.setOnSortListener(sort -> load());
        load();
    }

    private void load() {
        // The sort key replaces the previous one in the shared map. For category 12 with the price
        // sort, the request sends {categoryId=12, sort=price}. The default sort sends an empty
        // string.
        mQuery.put("sort", goodsListSelectLayout.getSort());
        LocalLifeService.run(mPullToRefreshRecyclerView,
                LocalLifeService.api().getGoodsList("gdmmGoods", "goodsList", mQuery), list -> {
            mPullToRefreshRecyclerView.onRefreshComplete();
            mAdapter.setNewData(list);
        });
    }

    void back() {
        finish();
    }

    void toSearch() {
        startActivity(new Intent(this, SearchHomeActivity.class));
    }

    void jumpArea() {
        // The jump area holds no link while no ad or zone is given to it.
    }
}
