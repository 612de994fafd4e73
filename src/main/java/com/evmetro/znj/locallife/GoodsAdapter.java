/*
 * Binds goods to item_locallife_goods rows, showing the name and a combined price-and-sales line,
 * and opens a goods' product detail when it is tapped. The static helpers attach any adapter to a
 * pull-to-refresh list, where only the downward pull triggers a refresh.
 */
package com.evmetro.znj.locallife;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.util.NavigationUtil;

/** A list of goods; a goods opens its product detail. */
public class GoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_locallife_goods);
        // The item is looked up by position at click time, so the id comes from the adapter's
        // current data.
        setOnItemClickListener((adapter, view, position) ->
                NavigationUtil.toGoodsDetail(view.getContext(), getItem(position).id));
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        helper.setText(R.id.goods_item_name, item.name);
        // Price and sales both go into one format string, so the resource must take both arguments
        // in this order.
        helper.setText(R.id.goods_item_price,
                helper.itemView.getContext().getString(R.string.locallife_price_sales, item.price, item.sales));
    }

    /** Shows adapter in the pull-to-refresh list, which calls onRefresh when pulled. */
    public static void setUp(PullToRefreshRecyclerView list, RecyclerView.Adapter adapter, Runnable onRefresh) {
        RecyclerView recyclerView = list.getRefreshableView();
        // The list gets a vertical LinearLayoutManager built from the pull view's context.
        recyclerView.setLayoutManager(new LinearLayoutManager(list.getContext()));
        recyclerView.setAdapter(adapter);
        // setUp delegates the pull wiring to onPullDown, so the refresh callback is wired in one
        // place.
        onPullDown(list, onRefresh);
    }

    /** Calls refresh when the view is pulled down. */
    public static <T extends View> void onPullDown(PullToRefreshBase<T> view, Runnable refresh) {
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<T>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<T> refreshView) {
                refresh.run();
            }

            // The upward pull does nothing, so these lists offer no load-more.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<T> refreshView) {
            }
        });
    }
}
