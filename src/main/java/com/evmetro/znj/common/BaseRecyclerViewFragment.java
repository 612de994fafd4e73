/*
 * Gives the list a vertical LinearLayoutManager once the view exists, then calls the subclass's
 * loadData. Loading therefore starts on every view creation, including when the view is recreated.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/** A fragment around a list that loads when the fragment shows. */
public abstract class BaseRecyclerViewFragment extends BaseFragment {

    PullToRefreshRecyclerView mPtrRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        loadData();
    }

    protected RecyclerView getRecyclerView() {
        // Unwraps the pull-to-refresh container to its inner RecyclerView.
        return mPtrRecyclerView.getRefreshableView();
    }

    protected abstract void loadData();
}
