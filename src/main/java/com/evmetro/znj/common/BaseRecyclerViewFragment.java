package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/**
 * A fragment around a pull-to-refresh list: the list loads when the fragment shows and again on
 * each pull.
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment {

    PullToRefreshRecyclerView mPtrRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        mPtrRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData();
            }
        });
        loadData();
    }

    protected RecyclerView getRecyclerView() {
        return mPtrRecyclerView.getRefreshableView();
    }

    /** Ends the pull that started a load. */
    protected void onLoaded() {
        mPtrRecyclerView.onRefreshComplete();
    }

    protected abstract void loadData();
}
