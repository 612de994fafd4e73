/*
 * Shows one news article. It reads the id and type from the intent, creates NewsDetailPresenter
 * and hands it to NewsHeaderLayout, then asks the presenter to load the article; the result comes
 * back through showNewsDetail.
 */
package com.evmetro.znj.news;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.news.widget.NewsHeaderLayout;
import com.evmetro.znj.util.Constants;

/** One article (KEY_NEWS_ID, KEY_NEWS_TYPE), shown in NewsHeaderLayout. */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailPresenter.View {

    private String mNewsId;
    private int mNewsType;
    NewsHeaderLayout mHeaderLayout;

    @Override
    protected void parserIntent() {
        mNewsId = getIntent().getStringExtra(Constants.IntentKey.KEY_NEWS_ID);
        // A missing type defaults to 0.
        mNewsType = getIntent().getIntExtra(Constants.IntentKey.KEY_NEWS_TYPE, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeaderLayout = findViewById(R.id.news_header_layout);
        setPresenter(new NewsDetailPresenter(this, this));
        // The header layout receives the presenter before the load starts.
        mHeaderLayout.setNewsPresenter(mPresenter);
        mPresenter.loadNewsDetail(mNewsId, mNewsType);
    }

    @Override
    public void showNewsDetail(NewsContentItem news) {
        mHeaderLayout.showContent(news);
    }

    @Override
    protected void onDestroy() {
        // Ends the presenter's subscriptions when the screen is destroyed.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
