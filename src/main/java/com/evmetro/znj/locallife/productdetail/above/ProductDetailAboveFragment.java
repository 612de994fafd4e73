/*
 * Holds the scrolling goods sections of the detail screen and fills them from one GoodsItem. The
 * host activity calls setGoods() after each load and showSelected() after a standard is chosen. A
 * pull-down on the scroll view asks the host to load again, and setGoods() then ends the refresh
 * indicator. The store jump reads the shop id from the goods kept here.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.GoodsAdapter;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;
import com.evmetro.znj.util.NavigationUtil;

/** The goods' parts of the product detail: image, snap-up, info, discussions and store. */
public class ProductDetailAboveFragment extends BaseFragment {

    PullToRefreshScrollView mPullToScrollView;
    SlidingLayout mSlidingLayout;
    SnapUpLayout mSnapUpLayout;
    ProductInfoLayout mProductLayout;
    CommentLayout mCommentContainer;
    DiscussLayout mDiscussContainer;
    StoreLayout mStoreLayout;
    MerchantLayout mMerchantLayout;
    View mDivider;

    /**
     * Kept only for the store jump; null until setGoods() runs.
     */
    private GoodsItem mGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_above;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pull-down assumes the host is a ProductDetailActivity; its load() calls back into
        // setGoods().
        GoodsAdapter.onPullDown(mPullToScrollView, () -> ((ProductDetailActivity) getActivity()).load());
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        // Ends the pull-down indicator started by a refresh, since each load finishes here.
        mPullToScrollView.onRefreshComplete();
        mSlidingLayout.setImage(goods.image);
        mSnapUpLayout.setGoods(goods);
        mProductLayout.setGoods(goods);
        mDiscussContainer.setGoods(goods);
        // The store row becomes visible once there is a goods whose shop it can open.
        mStoreLayout.setVisibility(View.VISIBLE);
    }

    public void showSelected(String selected) {
        mProductLayout.showSelected(selected);
    }

    /**
     * Needs setGoods() to have run first, as it reads the shop id from mGoods.
     */
    void onJumpStoreClick() {
        NavigationUtil.toShopHome(getContext(), mGoods.shopId);
    }
}
