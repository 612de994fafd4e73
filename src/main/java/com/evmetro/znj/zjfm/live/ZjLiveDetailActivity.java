/*
 * Reads the channel from the intent and treats it as on air when it has an audio play URL. On air
 * the player shows; otherwise the off-air container with the channel's logo shows. Comments fill
 * the pull-to-refresh list through the live service, with each answer passed through portal. A
 * ZjCommentFragment in the bottom container sends new comments back through the CommentHost
 * methods. A sent comment reloads the whole list, which then scrolls to its last item. Every
 * request shares mDisposables, which is cleared in onDestroy.
 */
package com.evmetro.znj.zjfm.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.WeiXinShareUtil;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjCommentFragment;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** A live channel: its player (or its picture off air) and the audience's comments. */
public class ZjLiveDetailActivity extends BaseActivity<Object> implements ZjCommentFragment.CommentHost {

    public static final String KEY_LIVE = "key_live";

    PullToRefreshRecyclerView mPullRecyclerViewLayout;
    PlayerCallViewController mController;
    SimpleDraweeView mNoLiveImg;
    TextView mTvLiveStatus;
    FrameLayout mNoLiveContainer;
    TextView mLiveChannelName;
    FrameLayout layoutBottom;
    ZjAdBanner banner;
    TextView tvNewMsg;
    ImageView liveDetailNoLiveBack;
    ImageView liveDetailNoLiveShare;
    View viewInputMask;

    private ZjNaviItem mLive;
    private RecyclerView mList;
    private final ZjItemAdapter<ZjCommentItem> mComments = new ZjItemAdapter<>(ZjCommentItem::getContent, null, null);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void parserIntent() {
        // The extra must be a ZjNaviItem; without it mLive is null and onCreate fails at its first
        // use.
        mLive = (ZjNaviItem) getIntent().getSerializableExtra(KEY_LIVE);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_live_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TextUtils.isEmpty treats null and "" alike, so a play URL of either kind shows the
        // off-air picture.
        boolean onAir = !TextUtils.isEmpty(mLive.getAudioPlayUrl());
        mLiveChannelName.setText(mLive.getName());
        mTvLiveStatus.setText(onAir ? R.string.zjfm_live_on : R.string.zjfm_live_off);
        mController.setVisibility(onAir ? View.VISIBLE : View.GONE);
        mNoLiveContainer.setVisibility(onAir ? View.GONE : View.VISIBLE);
        mNoLiveImg.setImageURI(mLive.getLogo());
        mList = mPullRecyclerViewLayout.getRefreshableView();
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(mComments);
        // The comment fragment is added only on a fresh start; after recreation the fragment
        // manager restores it, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_bottom, new ZjCommentFragment()).commit();
        }
        loadComments();
    }

    /**
     * Unwraps a JsonCallback answer with RxUtil's transformer, maps failures through
     * transformError and applies the shared schedulers, in the same order as ZJApi.unwrap.
     */
    private static <T> Observable<T> portal(Observable<JsonCallback<T>> call) {
        return call.map(RxUtil.<T>transformerJson()).onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>applySchedulers());
    }

    private void loadComments() {
        ZjUi.<List<ZjCommentItem>>on(mDisposables, portal(RetrofitManager.getInstance().getZjLiveService()
                .getComments(ZjLiveService.APP, ZjLiveService.ACT_COMMENT_LIST, mLive.getAudioPlayId())), list -> {
            mComments.setNewData(list);
            // After each load the hint is hidden and the list jumps to its last comment.
            clickNewMsg(tvNewMsg);
        });
    }

    @Override
    public void sendComment(String content, boolean anonymous, int commentType, List<String> images, Runnable done) {
        // When logged out nothing is sent and done is not run.
        if (!ZjUi.checkLogin(this)) {
            return;
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("liveId", mLive.getAudioPlayId());
        fields.put("content", content);
        // The flag goes as the string "1" or "0", and commentType as a number. images is joined
        // into one string, e.g. [a.jpg, b.jpg] becomes "a.jpg,b.jpg" and an empty list becomes "".
        fields.put("isAnonymous", anonymous ? "1" : "0");
        fields.put("commentType", commentType);
        fields.put("images", TextUtils.join(",", images));
        ZjUi.on(mDisposables, portal(RetrofitManager.getInstance().getZjLiveService()
                .sendComment(ZjLiveService.APP, ZjLiveService.ACT_COMMENT, fields)), item -> {
            ToastUtil.showShortToast(R.string.zjfm_comment_done);
            // done runs before the reload starts, so the input side hears of success without
            // waiting for the new list.
            done.run();
            loadComments();
        });
    }

    @Override
    public void onInputShown(boolean shown) {
        viewInputMask.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void clickNewMsg(View view) {
        tvNewMsg.setVisibility(View.GONE);
        // An empty list has no last position, so scrolling is skipped; with 5 comments it scrolls
        // to position 4.
        if (mComments.getItemCount() > 0) {
            mList.scrollToPosition(mComments.getItemCount() - 1);
        }
    }

    public void clickBack(View view) {
        finish();
    }

    public void clickShare(View view) {
        // The shared link is the configured base URL with the audio play id appended.
        WeiXinShareUtil.shareWebPage(this, Constants.Url.SHARE_FM_VIDEO_LIVE_DETAIL_URL + mLive.getAudioPlayId(),
                mLive.getName(), mLive.getDesc(), false);
    }

    /**
     * Tapping the mask shown while typing collapses the input, so the bottom container must hold a
     * ZjCommentFragment.
     */
    public void clicviewInputMask(View view) {
        ((ZjCommentFragment) getSupportFragmentManager().findFragmentById(R.id.layout_bottom)).collapse();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
