/*
 * Runs a subclass's list query, composed with RxUtil.transformerRetryWhen, and puts each result in
 * the adapter the subclass creates, showing the empty view for an empty list. Pull-down calls
 * refresh, while pull-up only ends the spinner and loads nothing. Nothing loads until a pull or a
 * call to refresh. Subscriptions are kept in one CompositeDisposable that is cleared on destroy.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen with one pull-to-refresh list and the view shown while it is empty; pulling down or
 * {@link #refresh()} loads it.
 */
public abstract class BaseRecyclerViewActiivty<T> extends BaseActivity<Object> {

    PullToRefreshRecyclerView mPullToRefreshView;
    View mEmptyView;

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected abstract Observable<List<T>> requestList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has bound mPullToRefreshView, which it needs.
        mAdapter = createAdapter();
        mPullToRefreshView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up loads nothing, and ending the refresh at once keeps its indicator from
                // spinning.
                refreshView.onRefreshComplete();
            }
        });
    }

    protected void refresh() {
        mDisposables.add(requestList()
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<T>>(this) {
                    @Override
                    public void onNext(List<T> list) {
                        // The whole list is replaced, not appended to.
                        mAdapter.setNewData(list);
                        mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        mPullToRefreshView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super handles the error first. The spinner is ended here so a failed
                        // pull does not leave it running.
                        super.onError(e);
                        mPullToRefreshView.onRefreshComplete();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy unbinds the views, so a late answer cannot reach the
        // nulled list fields.
        mDisposables.clear();
        super.onDestroy();
    }
}
