/*
 * Shows one shop's goods sorted by sales in a plain list, loaded once when the view is created.
 * Its static newInstance is also what gives ShopAllGoodsFragment its store id.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.GoodsAdapter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.util.Constants;

/** The shop's home page: its goods, best sellers first. */
public class ShopHomeFragment extends BaseFragment {

    RecyclerView shopHomeRecyclerView;
    ImageView fabButton;

    private final GoodsAdapter mAdapter = new GoodsAdapter();

    /** The page of the shop storeId. */
    static <F extends Fragment> F newInstance(F fragment, int storeId) {
        // Stores storeId under KEY_STORE_ID, where both fragments read it, and returns the same
        // fragment so it can be used inline.
        Bundle args = new Bundle();
        args.putInt(Constants.IntentKey.KEY_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the all-goods page, this list has no pull-to-refresh and no sort choice. It makes
        // one request with the fixed sort "sales".
        shopHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopHomeRecyclerView.setAdapter(mAdapter);
        LocalLifeService.run(shopHomeRecyclerView,
                LocalLifeService.api().getGoodsList("gdmmGoods", "goodsList", LocalLifeService.params(
                "shopId", getArguments().getInt(Constants.IntentKey.KEY_STORE_ID), "sort", "sales")),
                list -> mAdapter.setNewData(list));
    }

    void backTop() {
        shopHomeRecyclerView.scrollToPosition(0);
    }
}
