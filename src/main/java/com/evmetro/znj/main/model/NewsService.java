/*
 * Declares the news calls as Retrofit form-encoded POSTs that return RxJava Observables, each
 * wrapped in JsonCallback. The app and act fields pick the server action. The list-shaped answers
 * (hot news and search) go to LIST_INTERFACE_NAME, and the single detail answer goes to
 * INVOKE_INTERFACE_NAME.
 */
package com.evmetro.znj.main.model;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The news calls, through the generic list and invoke calls. */
public interface NewsService {

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<NewsArticle>>> getHotNews(@Field("app") String app, @Field("act") String act);

    /**
     * Returns a NewsContentItem rather than a NewsArticle; the articleId and type arguments match
     * the NewsArticle fields of the same names.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<NewsContentItem>> getNewsDetail(@Field("app") String app, @Field("act") String act,
                                                            @Field("articleId") String articleId,
                                                            @Field("type") int type);

    /**
     * Uses the same endpoint and answer type as getHotNews and differs only in the extra keyword
     * field.
     */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<NewsArticle>>> searchNews(@Field("app") String app, @Field("act") String act,
                                                           @Field("keyword") String keyword);
}
