/*
 * A search starts when a keyword is submitted in the title layout or a history tag is tapped. It
 * records the keyword in the shared-preference history, redraws the history, requests matching
 * articles and rebuilds the result list with one row per article. onCreate uses titleLayout and
 * mSearchHistoryTagGroup right after super.onCreate, so those views must be set by then.
 */
package com.evmetro.znj.news.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.news.HotNewsFragment;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/** News search by a typed word or one of the history; a tap opens an article. */
public class NewsSearchActivity extends BaseActivity<Object> {

    LinearLayout searchContentLayout;
    ViewGroup mSearchHistoryHeader;
    TagGroup mSearchHistoryTagGroup;
    ResultHomeTitleLayout titleLayout;

    private LinearLayout mResultLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this view is looked up by id here; the other view fields are used as they already
        // stand.
        mResultLayout = findViewById(R.id.news_search_result_ll);
        titleLayout.setOnSearchListener(this::search);
        // A tapped tag is also written into the search box, so the box always shows the keyword
        // whose results are listed.
        mSearchHistoryTagGroup.setOnTagClickListener(tag -> {
            titleLayout.setKeyword(tag);
            search(tag);
        });
        showHistory();
    }

    /**
     * Empties the stored history and then redraws it, which hides the header and the tags.
     */
    void clearSearchHistory() {
        SharedPreferenceManager.instance().clearNewsSearchHistory();
        showHistory();
    }

    private void showHistory() {
        List<String> history = SharedPreferenceManager.instance().getNewsSearchHistory();
        mSearchHistoryTagGroup.setTags(history);
        // The header and the tags share one visibility, so they appear and vanish together. The
        // history must not be null here, since isEmpty is called on it.
        int visibility = history.isEmpty() ? View.GONE : View.VISIBLE;
        mSearchHistoryHeader.setVisibility(visibility);
        mSearchHistoryTagGroup.setVisibility(visibility);
    }

    private void search(String keyword) {
        // The keyword is stored before the request is made, so it appears in the history even if
        // the request fails.
        SharedPreferenceManager.instance().addNewsSearchHistory(keyword);
        showHistory();
        // Posts the app "gdmmArticle", the act "search" and the keyword. The answer's data and its
        // server time, turned into a string, go to showResult.
        MineService.run(this, RetrofitManager.getInstance().getNewsService().searchNews("gdmmArticle", "search", keyword)
                .map(RxUtil.<List<NewsArticle>>transformer()),
                response -> showResult(response.getData(), String.valueOf(response.getServerTime())));
    }

    private void showResult(List<NewsArticle> articles, String serverTime) {
        // The old rows are removed first, so a new search replaces the results instead of
        // appending to them.
        mResultLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // A null or empty list shows a single no-data view, attached directly to the layout, and
        // adds no rows.
        if (ListUtils.isEmpty(articles)) {
            inflater.inflate(R.layout.layout_forum_home_item_no_data, mResultLayout, true);
            return;
        }
        for (NewsArticle article : articles) {
            // The row is inflated without being attached so it gets the parent's layout params;
            // addView below attaches it.
            View row = inflater.inflate(R.layout.layout_news_child_fragment_normal_item, mResultLayout, false);
            ((TextView) row.findViewById(R.id.news_child_item_title)).setText(article.getTitle());
            ((TextView) row.findViewById(R.id.news_child_item_date))
                    .setText(TimeUtils.getTimeFormatText(article.getCreateTime(), serverTime));
            // Each click listener captures the article of its own row.
            row.setOnClickListener(v -> HotNewsFragment.open(this, article));
            mResultLayout.addView(row);
        }
    }
}
