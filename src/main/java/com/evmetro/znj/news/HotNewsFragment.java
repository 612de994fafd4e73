/*
 * Shows the hot news list and opens an article when a row is tapped. onViewCreated builds the
 * RecyclerView and HotNewsAdapter, creates HotNewsPresenter and asks it for the news. The results
 * arrive in hotNewsData, and onDestroyView unsubscribes the presenter.
 */
package com.evmetro.znj.news;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.adapter.HotNewsAdapter;
import com.evmetro.znj.news.presenter.HotNewsContract;
import com.evmetro.znj.news.presenter.HotNewsPresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import java.util.List;

/** The news tab: the hot articles; a tap opens one. */
public class HotNewsFragment extends BaseFragment implements HotNewsContract.View {

    private HotNewsContract.Presenter mPresenter;
    private HotNewsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_news;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.hot_news_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HotNewsAdapter();
        recyclerView.setAdapter(mAdapter);
        // A click listener is set as each row attaches and removed as it detaches, so every row on
        // screen carries one, however the rows are recycled.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // The position is read at click time, not attach time, so a row rebound to another
                // item opens the right article; open returns early on a null item.
                child.setOnClickListener(v -> open(getContext(), mAdapter.getItem(recyclerView.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                child.setOnClickListener(null);
            }
        });
        // The presenter must exist before hotNews runs here and before onDestroyView unsubscribes
        // it.
        setPresenter(new HotNewsPresenter(this));
        mPresenter.hotNews();
    }

    @Override
    public void setPresenter(HotNewsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void hotNewsData(ResponseWithServerTime<List<NewsArticle>> response) {
        mAdapter.setData(response);
    }

    /**
     * Static and needs only a context, so it works outside this fragment; a null article does
     * nothing.
     */
    public static void open(Context context, NewsArticle article) {
        if (article == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.IntentKey.KEY_NEWS_ID, article.getArticleId());
        bundle.putInt(Constants.IntentKey.KEY_NEWS_TYPE, article.getType());
        // The id and the type go under the same keys that NewsDetailActivity reads.
        NavigationUtil.toNewsDetail(context, bundle);
    }

    @Override
    public void onDestroyView() {
        // Ends the presenter's requests before the view goes, so a late response no longer reaches
        // this fragment.
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
