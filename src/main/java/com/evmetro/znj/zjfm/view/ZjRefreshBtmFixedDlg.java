/*
 * Shares paging state between the pull-to-refresh callbacks, the scroll listener and fetchResult.
 * A subclass starts with fetchFirstPage, answers each fetchData(page) by calling fetchResult, and
 * the next request is allowed only after that answer. onCreateView needs the bound views before it
 * can install the adapter, onStart sizes the window, and onDestroyView unbinds, after which a late
 * fetchResult is dropped.
 */
package com.evmetro.znj.zjfm.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A bottom dialog (getDlgHeight high) around a paged list: subclasses fetch a page in
 * fetchData(page) and hand it to fetchResult. Pulling down fetches the first page again; the
 * list's end the next one, while the mode pulls from the end and the last page was full.
 */
public abstract class ZjRefreshBtmFixedDlg extends DialogFragment implements BaseView {

    protected PullToRefreshRecyclerView mPTRRecyclerView;
    protected RecyclerView rvContent;
    protected BaseQuickAdapter mAdapter;
    /**
     * Package-private so the binding class in this package can set it.
     */
    View mEmptyView;

    private Unbinder mUnbinder;
    /**
     * Page whose result was last applied by fetchResult; 0 before any.
     */
    private int mPage;
    /**
     * Page most recently requested; equals mPage when no request is outstanding.
     */
    private int mRequestPage;
    /**
     * False until a full page has arrived, so fetchNextPage does nothing before the first answer.
     */
    private boolean mHasMore;

    public abstract BaseQuickAdapter createAdapter();

    public abstract void fetchData(int page);

    protected abstract int getLayoutId();

    /** Pixels; half the screen unless a subclass says otherwise. */
    public int getDlgHeight() {
        // A 1920 px screen gives 960 px.
        return DensityUtils.getScreenHeightPixel(getActivity()) / 2;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog's title area; theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come first: it sets mPTRRecyclerView, which the next line reads.
        mUnbinder = ButterKnife.bind(this, view);
        rvContent = mPTRRecyclerView.getRefreshableView();
        mAdapter = createAdapter();
        rvContent.setAdapter(mAdapter);
        mPTRRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                fetchFirstPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                fetchNextPage();
            }
        });
        // Fires on every scroll step at the bottom; the guard in fetchNextPage keeps this to one
        // request per page.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                PullToRefreshBase.Mode mode = mPTRRecyclerView.getMode();
                if ((mode == PullToRefreshBase.Mode.BOTH || mode == PullToRefreshBase.Mode.PULL_FROM_END)
                        && !recyclerView.canScrollVertically(1)) {
                    fetchNextPage();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Done in onStart because the dialog's window exists by then: full width, getDlgHeight
            // high, at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDlgHeight());
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void fetchFirstPage() {
        // Resets paging regardless of any outstanding request; the answer with page 1 replaces the
        // list.
        mRequestPage = 1;
        fetchData(1);
    }

    public void fetchNextPage() {
        // Example: mPage 2, mRequestPage 2, mHasMore true requests page 3; a second call sees 3
        // not equal to 2 and skips until page 3 is answered.
        if (mHasMore && mRequestPage == mPage) {
            mRequestPage = mPage + 1;
            fetchData(mRequestPage);
        }
    }

    @SuppressWarnings("unchecked")
    public void fetchResult(List list) {
        if (mPTRRecyclerView == null) {
            return; // the dialog's views are gone
        }
        // Page 1 replaces the adapter's data; later pages are appended only when the list is not
        // null.
        if (mRequestPage <= 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // Marks the request as answered even for a null list, which also sets mHasMore false and
        // stops further pages.
        mPage = mRequestPage;
        // A page shorter than ZjV2Api.PAGE_SIZE, or a null one, ends paging until fetchFirstPage.
        mHasMore = list != null && list.size() >= ZjV2Api.PAGE_SIZE;
        // Stops the pull indicator started by either pull direction.
        mPTRRecyclerView.onRefreshComplete();
        showContentOrEmptyView();
    }

    public void showContentOrEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            // Clears the bound view fields, which is what makes fetchResult return early
            // afterwards.
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
