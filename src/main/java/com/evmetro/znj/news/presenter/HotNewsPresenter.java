/*
 * Loads the hot-news list and passes it to the view. hotNews builds the service request, unwraps
 * it with RxUtil.transformer, adds view-aware retry handling and registers the subscription
 * through addSubscribe so the RxPresenter base holds it. Results arrive in onNext.
 */
package com.evmetro.znj.news.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.main.model.NewsService;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class HotNewsPresenter extends RxPresenter implements HotNewsContract.Presenter {

    private final HotNewsContract.View mView;
    private NewsService mNewsService;

    public HotNewsPresenter(HotNewsContract.View view) {
        this.mView = view;
        if (mNewsService == null) {
            // The service comes from the shared RetrofitManager instance.
            mNewsService = RetrofitManager.getInstance().getNewsService();
        }
    }

    @Override
    public void hotNews() {

        addSubscribe(mNewsService.getHotNews("gdmmArticle", "hotList")
                .map(RxUtil.transformer())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<ResponseWithServerTime<List<NewsArticle>>>(mView) {
                    @Override
                    public void onNext(ResponseWithServerTime<List<NewsArticle>> response) {
                        // The base observer handles the response first. The whole response, server
                        // time included, then goes to the view in the same shape
                        // HotNewsAdapter.setData accepts.
                        super.onNext(response);
                        mView.hotNewsData(response);
                    }
                })
        );

    }
}
