/*
 * Declares two form-encoded POSTs, to the app's generic invoke and list endpoints. Each names APP
 * as the app and one of the ACT_ constants as the action. sendComment adds its map as extra form
 * fields, and getComments sends the live id, which ZjLiveDetailActivity takes from
 * mLive.getAudioPlayId().
 */
package com.evmetro.znj.zjfm.live;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** A live's comments, through the app's generic calls. */
public interface ZjLiveService {

    String APP = "gdmmFmLive";
    String ACT_COMMENT = "comment";
    String ACT_COMMENT_LIST = "commentList";

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<ZjCommentItem>> sendComment(@Field("app") String app, @Field("act") String act,
                                                        @FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<ZjCommentItem>>> getComments(@Field("app") String app, @Field("act") String act,
                                                              @Field("liveId") String liveId);
}
