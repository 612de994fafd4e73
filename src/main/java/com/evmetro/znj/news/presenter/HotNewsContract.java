/*
 * A view that receives the hot-news response, paired with a presenter whose hotNews call starts
 * the request and later delivers the result through hotNewsData.
 */
package com.evmetro.znj.news.presenter;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.znj.main.model.NewsArticle;

import java.util.List;

public interface HotNewsContract {
    public interface View extends BaseView<Presenter> {
        void hotNewsData(ResponseWithServerTime<List<NewsArticle>> response);
    }

    public interface Presenter extends BasePresenter {
        void hotNews();
    }
}
