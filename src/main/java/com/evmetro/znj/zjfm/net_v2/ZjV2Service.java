/*
 * Describes the app's v2 HTTP API as a Retrofit interface. Each method maps to one absolute URL on
 * a single host, so the Retrofit base URL plays no part in these calls. Methods declared with GET
 * pass their arguments as query parameters, while the form-encoded POSTs send them as body fields,
 * and a Map argument is expanded entry by entry. Every call yields an RxJava Observable of a
 * ZjJsonCallback envelope, typed to its payload where one is declared and raw otherwise. Paging
 * arguments are called currentPage on most endpoints but page on the mine/ paths, and a TreeMap
 * argument sends its entries in sorted key order.
 */
package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.bean.ZjAnchorImg;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjAnchorPrivate;
import com.evmetro.znj.zjfm.bean.ZjAnchorVideo;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjFavoriteItem;
import com.evmetro.znj.zjfm.bean.ZjGoodsItem;
import com.evmetro.znj.zjfm.bean.ZjHotSearchItem;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjLastActivities;
import com.evmetro.znj.zjfm.bean.ZjMsgPraiseWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgReplyWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.bean.ZjMyInteractionItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.bean.rsp.RspGetAlbumList;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.search.bean.SearchItemInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ZjV2Service {

    /**
     * 首页精选，
     */
    @GET("https://api.radio.example/api/choice/albumList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceList(@QueryMap HashMap<String, Object> params);


    /**
     * Takes no arguments, so every call asks for the same list. Its items are ZjChoiceItem, the
     * same type returned by the paged album list and the rank list, so the same item handling
     * applies to all three.
     */
    @GET("https://api.radio.example/api/choice/hotList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceHotList();

    /**
     * 精选榜单，
     */
    @GET("https://api.radio.example/api/choice/rankList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceRankList(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 最新推荐。
     */
    @GET("https://api.radio.example/api/choice/newestList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceLatestList(@Query("type") int type);


    /**
     * 首页导播台分类列表。
     */
    @GET("https://api.radio.example/api/Navigation/navigation")
    Observable<ZjJsonCallback<List<ZjNaviItem>>> getLiveCatList(@Query("enName") String enName, @Query("type") String type);


    /**
     * 精选专辑详情，
     */
    @GET("https://api.radio.example/api/choice/albumDetail")
    Observable<ZjJsonCallback<ZjChoiceItem>> getChoiceDetail(@Query("id") String id);

    /**
     * 精选专辑评论列表。
     *
     * @param sortType    排序
     */
    @GET("https://api.radio.example/api/choice/commentList")
    Observable<ZjJsonCallback<List<ZjChoiceCmtItem>>> getChoiceCommentList(@Query("id") String id, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("sortType") int sortType);

    /**
     * 提交精选专辑评论接口。
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/choice/comment")
    Observable<ZjJsonCallback<Boolean>> postChoiceComment(@FieldMap TreeMap<String, String> map);

    /**
     * 删除精选专辑评论
     */
    @GET("https://api.radio.example/api/choice/delComment")
    Observable<ZjJsonCallback<Boolean>> deleteChoiceComment(@Query("id") String id);

    /**
     * 精选专辑节目详情
     */
    @GET("https://api.radio.example/api/choice/programDetail")
    Observable<ZjJsonCallback<ZjEpisodeItem>> getProgramDetail(@Query("id") String id);

    /**
     * 精选专辑节目列表
     */
    @GET("https://api.radio.example/api/choice/programList")
    Observable<ZjJsonCallback<List<ZjEpisodeItem>>> getProgrameList(@Query("albumId") String albumId, @Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 著名主播专辑页-专辑列表.需要主播id.
     */
    @GET("https://api.radio.example/api/anchor/collection")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>> getAnchorAlbumList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    /**
     * 主播精选页-点播节目列表接口.
     */
    @GET("https://api.radio.example/api/anchor/program")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getAnchorProgramList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    /**
     * 主播精选页-相册列表.
     */
    @GET("https://api.radio.example/api/anchor/album")
    Observable<ZjJsonCallback<List<ZjAnchorImg>>> getAnchorImgList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid, @Query("isPage") int isPage);

    /**
     * 主播精选页-视频列表.
     */
    @GET("https://api.radio.example/api/anchor/video")
    Observable<ZjJsonCallback<List<ZjAnchorVideo>>> getAnchorVideoList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid, @Query("isPage") int isPage);

    /**
     * 主播精选页-发动态.
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/anchor/issue")
    Observable<ZjJsonCallback> postAchorAddNews(@FieldMap Map<String, Object> maps);

    /**
     * 主播精选页-获取动态列表.
     */
    @GET("https://api.radio.example/api/anchor/dynamic")
    Observable<ZjJsonCallback<List<ZjAnchorMsg>>> getAnchorMsgList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                                                   @Query("anchorUid") String anchorUid);

    /**
     * 主播精选页-主播/粉丝 判断.
     */
    @GET("https://api.radio.example/api/anchor/isAnchor")
    Observable<ZjJsonCallback<ZjAnchorPrivate>> getAnchorIssue();

    /**
     * Sends dynamicId and operate as form fields in the POST body. Because operate is an int it is
     * always sent, while a null id would be left out of the body by Retrofit. The reply is a raw
     * ZjJsonCallback, so only the envelope is read and no typed payload comes back. The meaning of
     * each operate value is defined by the server.
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/anchor/dynamicLike")
    Observable<ZjJsonCallback> postAnchorPraise(@Field("dynamicId") String id,
                                                @Field("operate") int opreate);

    /**
     * 主播精选页-获取主播商品列表.
     */
    @GET("https://api.radio.example/api/anchor/hotSale")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getAnchorHotSale(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 主播精选页-主播商品列表.需要主播id.
     */
    @GET("https://api.radio.example/api/anchor/goods")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getHotGoodsList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("anchorUid") String anchorUid);

    /**
     * 活动访问计数。
     */
    @GET("https://api.radio.example/api/Activity/activityCount")
    Observable<ZjJsonCallback> addActivityCount(@Query("activityId") String id);

    /**
     * 我的页面-互动列表
     */
    @GET("https://api.radio.example/api/mine/interaction")
    Observable<ZjJsonCallback<List<ZjMyInteractionItem>>> getMyInteraction(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 快速审批动态
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/anchor/keyAudit")
    Observable<ZjJsonCallback> postAnchorQuickApproval(@Field("dynamicId") String id);

    /**
     * 我的收藏-专辑
     */
    @GET("https://api.radio.example/api/mine/favoriteChoice")
    Observable<ZjJsonCallback<RspGetAlbumList>> getMyMultAlbumList(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 我的收藏-直播+点播
     */
    @GET("https://api.radio.example/api/mine/favorite")
    Observable<ZjJsonCallback<List<ZjAlbumItem>>> getMyCollect(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的关注-专辑
     */
    @GET("https://api.radio.example/api/mine/favoriteAlbum")
    Observable<ZjJsonCallback<RspGetAlbumList>> getMyAlbumList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 我的关注-主播
     */
    @GET("https://api.radio.example/api/mine/attention")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getMyAttention(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 添加主播动态评论
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/anchor/dynamicComment")
    Observable<ZjJsonCallback<ZjCommentItem>> addAnchorReply(@FieldMap Map<String, Object> maps);

    /**
     * 节目播放量计数
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/live/updateViews")
    Observable<ZjJsonCallback> updateVideoViewNum(@Field("id") String id);


    /**
     * 节目播放量计数
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/tvLive/updateViews")
    Observable<ZjJsonCallback> updateTvLiveViewNum(@Field("id") String id);


    /**
     * 获取主播动态详情
     */
    @GET("https://api.radio.example/api/anchor/dynamicDetail")
    Observable<ZjJsonCallback<ZjAnchorMsg>> getAnchorCommentDetail(@Query("dynamicId") String dynamicId);

    /**
     * 取主播动态评论列表
     */
    @GET("https://api.radio.example/api/anchor/moreDynamicComment")
    Observable<ZjJsonCallback<List<ZjCommentItem>>> getAnchorCommentList(@Query("dynamicId") String dynamicId,
                                                                         @Query("isPage") int isPage, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 删除主播动态
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/anchor/deleteDynamic")
    Observable<ZjJsonCallback> deleteAnchorComment(@FieldMap Map<String, Object> maps);

    /**
     * 删除主播动态回复
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/anchor/deleteReply")
    Observable<ZjJsonCallback> deleteAnchorReply(@Field("replyId") String replyId);

    /**
     * 收藏节目或取消收藏
     *
     * @return Observable
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/user/collect")
    Observable<ZjJsonCallback<Boolean>> setCollectStatus(@FieldMap Map<String, Object> map);

    /**
     * 关注主播或取消关注
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/user/follow")
    Observable<ZjJsonCallback> setFocusStatus(@Field("anchorId") String anchorId, @Field("flag") int flag);

    /**
     * 当前播放的节目是否被用户收藏
     *
     * @param favoriteId 收藏的音频或视频id,直播节目id
     * @param type       收藏种类
     */
    @GET("https://api.radio.example/api/user/checkCollect")
    Observable<ZjJsonCallback<ZjFavoriteItem>> checkFavoriteStatus(@Query("favoriteId") String favoriteId,
                                                                   @Query("type") String type);


    /**
     * 获取当前正在进行的互动列表
     */
    @GET("https://api.radio.example/api/Interactive/getInteractiveList")
    Observable<ZjJsonCallback<List<ZjInteractionInfo>>> getNowInterList(@Query("currentPage") int currentPage,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 获取首页头部最近活动数据
     */
    @GET("https://api.radio.example/api/Activity/getActivityList")
    Observable<ZjJsonCallback<List<ZjLastActivities>>> getLastActivityList(@Query("currentPage") int currentPage,
                                                                           @Query("pageSize") int pageSize);


    /**
     * 获取首页热门的搜索列表
     */
    @GET("https://api.radio.example/api/Search/getHotSearchList")
    Observable<ZjJsonCallback<List<ZjHotSearchItem>>> getHomeHotSearchList();

    /**
     * 获取消息的数量
     */
    @GET("https://api.radio.example/api/mine/messageNum")
    Observable<ZjJsonCallback<ZjMsgUnread>> getUnReadCount(@Query("type") int type);

    /**
     * 获取我收到的评论列表
     */
    @GET("https://api.radio.example/api/mine/message")
    Observable<ZjJsonCallback<ZjMsgReplyWrapper>> getMyReply(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Requests the same path with the same three query parameters as getMyReply; only the declared
     * result type differs, so the response body is converted to ZjMsgPraiseWrapper instead. For
     * example, getMyPraise(t, 1, 20) and getMyReply(t, 1, 20) both fetch
     * mine/message?type=t&page=1&pageSize=20. The type value decides which kind of message the
     * server returns, so it has to match the wrapper this method parses into.
     */
    @GET("https://api.radio.example/api/mine/message")
    Observable<ZjJsonCallback<ZjMsgPraiseWrapper>> getMyPraise(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 一键已读某个类型的消息
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/user/readMessage")
    Observable<ZjJsonCallback> readMsg(@FieldMap Map<String, Object> map);

    /**
     * 清除对应类型的消息列表
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/user/clear")
    Observable<ZjJsonCallback> clearAllMsg(@Field("type") String type);

    /**
     * 获取我发起的话题
     */
    @GET("https://api.radio.example/api/mine/interactionTopic")
    Observable<ZjJsonCallback<List<ZjTopicItem>>> getMyTopic(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 新版搜索接口
     */
    @GET("https://api.radio.example/api/search/keyWord")
    Observable<ZjJsonCallback<SearchItemInfo>> getSearchResult(@QueryMap Map<String, String> map);


    /**
     * 获取主播详情
     *
     * @param id 主播ID
     */
    @GET("https://api.radio.example/api/anchor/infoById")
    Observable<ZjJsonCallback<ZjZhuBoItem>> getAnchorInfoById(@Query("id") String id);

    /**
     * Each map entry becomes one query parameter, with its value turned into a string through the
     * converter's string form, which by default is toString(). Keys and values are URL-encoded.
     * Retrofit rejects a null key or a null value with an IllegalArgumentException, so an absent
     * filter must be left out of the map rather than mapped to null. An empty map sends the
     * request with no query string.
     */
    @GET("https://api.radio.example/api/goods/getGoodsList")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>> getZjGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 获取推荐主播列表.
     */
    @GET("https://api.radio.example/api/anchor/recommend")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRecommentList(@Query("currentPage") int currentPage,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Pages through the ranking with currentPage and pageSize sent as query parameters, so
     * getAnchorRankList(2, 10) requests anchor/top?currentPage=2&pageSize=10. It returns
     * ZjZhuBoItem entries, the same type as the recommended, radio-recommended and followed anchor
     * lists, so code that handles one of these lists handles the others too.
     */
    @GET("https://api.radio.example/api/anchor/top")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRankList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 获取微话题列表
     */
    @GET("https://api.radio.example/api/radio/getTopicList")
    Observable<ZjJsonCallback<List<ZJTopicDTO>>> getTopicList(@QueryMap Map<String, String> config);

    /**
     * 微话题列表-置顶
     */
    @FormUrlEncoded
    @POST("https://api.radio.example/api/radio/topPost")
    Observable<ZjJsonCallback> setTopPost(@FieldMap Map<String, String> postBase);

    /**
     * 话题详情页
     */
    @GET("https://api.radio.example/api/radio/topicdetail")
    Observable<ZjJsonCallback<ZJTopicDTO>> getTopicDetail(@QueryMap Map<String, String> config);

    /**
     * 推荐主播列表
     */
    @GET("https://api.radio.example/api/anchor/radioRecommendAnchor")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getRadioRecAnchor(@Query("type") int type,
                                                                    @Query("currentPage") int currentPage,
                                                                    @Query("pageSize") int pageSize);
}
