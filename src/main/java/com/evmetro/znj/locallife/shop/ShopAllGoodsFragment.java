/*
 * Lists every good of one shop. The store id comes from the fragment's arguments and the sort from
 * the radio row. Each load sends both to the goods-list API and replaces the adapter's data. Loads
 * are started by the view's creation, by the adapter setup callback and by every change of sort.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.GoodsAdapter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.util.Constants;

/** All goods of the shop, in the chosen sort. */
public class ShopAllGoodsFragment extends BaseFragment {

    PullToRefreshRecyclerView ptrRecyclerView;
    ShopRadioLayout shopRadioLayout;
    ImageView fabButton;

    private final GoodsAdapter mAdapter = new GoodsAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // load is passed as the callback that GoodsAdapter.setUp keeps for this list.
        GoodsAdapter.setUp(ptrRecyclerView, mAdapter, this::load);
        shopRadioLayout.setOnSortListener(sort -> load());
        load();
    }

    private void load() {
        // The store id is read from the arguments that ShopHomeFragment.newInstance set. The sort
        // is read again on each call, so a reload always uses the current choice.
        LocalLifeService.run(ptrRecyclerView,
                LocalLifeService.api().getGoodsList("gdmmGoods", "goodsList", LocalLifeService.params(
                "shopId", getArguments().getInt(Constants.IntentKey.KEY_STORE_ID), "sort", shopRadioLayout.getSort())),
                list -> {
                    // The refresh indicator is ended before the new list replaces the old one.
                    ptrRecyclerView.onRefreshComplete();
                    mAdapter.setNewData(list);
                });
    }

    void backTop() {
        ptrRecyclerView.getRefreshableView().scrollToPosition(0);
    }
}
