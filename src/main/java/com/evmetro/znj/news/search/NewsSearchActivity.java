package com.evmetro.znj.news.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * News search: a word typed in the title bar (or a tapped word of the history) is searched for
 * through the generic list call and kept in the history; the articles found are listed, a tap
 * opens one.
 */
public class NewsSearchActivity extends BaseActivity<Object> {

    LinearLayout searchContentLayout;
    ViewGroup mSearchHistoryHeader;
    TagGroup mSearchHistoryTagGroup;
    ResultHomeTitleLayout titleLayout;

    private LinearLayout mResultLayout;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResultLayout = findViewById(R.id.news_search_result_ll);
        titleLayout.setOnSearchListener(this::search);
        mSearchHistoryTagGroup.setOnTagClickListener(tag -> {
            titleLayout.setKeyword(tag);
            search(tag);
        });
        showHistory();
    }

    void clearSearchHistory() {
        SharedPreferenceManager.instance().clearNewsSearchHistory();
        showHistory();
    }

    private void showHistory() {
        List<String> history = SharedPreferenceManager.instance().getNewsSearchHistory();
        mSearchHistoryTagGroup.setTags(history);
        int visibility = history.isEmpty() ? View.GONE : View.VISIBLE;
        mSearchHistoryHeader.setVisibility(visibility);
        mSearchHistoryTagGroup.setVisibility(visibility);
    }

    private void search(String keyword) {
        SharedPreferenceManager.instance().addNewsSearchHistory(keyword);
        showHistory();
        mDisposables.add(RetrofitManager.getInstance().getNewsService()
                .searchNews("gdmmArticle", "search", keyword)
                .map(RxUtil.<List<NewsArticle>>transformer())
                .compose(RxUtil.<ResponseWithServerTime<List<NewsArticle>>>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<ResponseWithServerTime<List<NewsArticle>>>(this) {
                    @Override
                    public void onNext(ResponseWithServerTime<List<NewsArticle>> response) {
                        showResult(response.getData(), String.valueOf(response.getServerTime()));
                    }
                }));
    }

    private void showResult(List<NewsArticle> articles, String serverTime) {
        mResultLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        if (ListUtils.isEmpty(articles)) {
            inflater.inflate(R.layout.layout_forum_home_item_no_data, mResultLayout, true);
            return;
        }
        for (NewsArticle article : articles) {
            View row = inflater.inflate(R.layout.layout_news_child_fragment_normal_item, mResultLayout, false);
            ((TextView) row.findViewById(R.id.news_child_item_title)).setText(article.getTitle());
            String image = article.getPreviewImage() == null ? "" : article.getPreviewImage().split(";")[0];
            ((SimpleDraweeView) row.findViewById(R.id.news_child_item_image)).setImageURI(image);
            TextView date = row.findViewById(R.id.news_child_item_date);
            if (!TextUtils.isEmpty(article.getCreateTime())) {
                date.setText(TimeUtils.getTimeFormatText(article.getCreateTime(), serverTime));
            }
            row.findViewById(R.id.news_child_item_tag).setVisibility(View.GONE);
            row.findViewById(R.id.news_child_item_source_icon).setVisibility(View.GONE);
            TextView source = row.findViewById(R.id.news_child_item_source_text);
            source.setVisibility(article.getIsSource() == 1 ? View.VISIBLE : View.GONE);
            source.setText(article.getSource());
            int countVisibility = article.getIsClickNum() == 1 ? View.VISIBLE : View.GONE;
            TextView count = row.findViewById(R.id.news_child_item_count);
            count.setVisibility(countVisibility);
            count.setText(article.getViewed());
            row.findViewById(R.id.news_child_item_count_icon).setVisibility(countVisibility);
            row.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.IntentKey.KEY_NEWS_ID, article.getArticleId());
                bundle.putInt(Constants.IntentKey.KEY_NEWS_TYPE, article.getType());
                NavigationUtil.toNewsDetail(this, bundle);
            });
            mResultLayout.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
