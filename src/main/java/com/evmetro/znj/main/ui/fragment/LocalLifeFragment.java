/*
 * Shows the goods categories in a pull-to-refresh list, each row a category name that opens
 * GoodsListActivity for that category. The list loads once when the view is created, and
 * GoodsAdapter.setUp also receives load as its reload action. load ends the refresh animation and
 * replaces the adapter data. The click methods lead to messages, search, the QR-code entry and the
 * cart.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.GoodsAdapter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.Category;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;

/**
 * MainActivity's local-life tab: the goods categories, each opening its goods list, with the
 * search, message, QR-code and cart entries above them.
 */
public class LocalLifeFragment extends BaseFragment {

    /**
     * mPullToRefreshRecyclerView must already be bound when onViewCreated runs, because setUp and
     * load use it at once.
     */
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    View mToolbar;
    View mTitle;
    BadgeView msgTips;
    BadgeView msgTipsNum;
    View mTitleBottomLine;
    ImageView cart;
    BadgeView cartNum;
    ImageView mSearchMsg;
    ImageView qrcodeScanImage;
    FrameLayout cartBox;
    View mSearchInputBox;

    private BaseQuickAdapter<Category, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_life;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each category row uses the platform's one-line layout and shows only the category name.
        mAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, Category item) {
                helper.setText(android.R.id.text1, item.name);
            }
        };
        // The category is looked up by position at tap time, so it reflects the data that load set
        // last.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Category category = mAdapter.getItem(position);
            startActivity(GoodsListActivity.intent(getContext(), category.id, category.name));
        });
        GoodsAdapter.setUp(mPullToRefreshRecyclerView, mAdapter, this::load);
        // The first load runs right after setUp, so the list fills without the user pulling.
        load();
    }

    private void load() {
        LocalLifeService.run(mPullToRefreshRecyclerView,
                LocalLifeService.api().getCategoryList("gdmmGoods", "categoryList"), list -> {
            // onRefreshComplete is called only in this success callback, before the new data goes
            // in.
            mPullToRefreshRecyclerView.onRefreshComplete();
            mAdapter.setNewData(list);
        });
    }

    void messageClick() {
        NavigationUtil.toMessages(getActivity());
    }

    void searchClick() {
        startActivity(new Intent(getActivity(), SearchHomeActivity.class));
    }

    void toQrCode() {
        // The project has no QR-code scanner.
    }

    void toShoppingCart() {
        ShoppingCartActivity.open(getActivity());
    }
}
