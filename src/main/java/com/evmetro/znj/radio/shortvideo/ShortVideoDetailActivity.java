/*
 * Plays one short video from a path extra. When a video id extra is also given, it shows the
 * comment area: a header taken from the video list, the comment list and a ZjCommentFragment bar.
 * The bar posts COMMENT_LIST_UPDATE after a send, and this screen answers by reloading the header
 * and the comments. The header's sort toggle also reloads the comments in the chosen order.
 * Playback starts in onResume, pauses in onPause and is released in onDestroy.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.CommentAdapter;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.WeiXinShareUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays the video at Constants.IntentKey.KEY_VIDEO_PATH; share sends its link to a WeChat chat.
 * With the video's id (ZjCommentFragment.KEY_VIDEO_ID) it also shows the video's head, comments
 * and comment bar.
 */
public class ShortVideoDetailActivity extends BaseActivity<Object> {

    IjkVideoView ijkVideoView;
    PullToRefreshRecyclerView pullToRecyclerView;
    FrameLayout layout_send_comment;

    /**
     * Null when no path came; then nothing plays and share does nothing.
     */
    private String mVideoPath;
    /**
     * Null means no comment area: no header, comment list, bar, event-bus registration or loading.
     */
    private String mVideoId;
    private boolean mNewestFirst;
    private ShortVideoHeadView mHead;
    private final CommentAdapter mComments = new CommentAdapter();

    @Override
    protected void parserIntent() {
        mVideoPath = getIntent().getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH);
        mVideoId = getIntent().getStringExtra(ZjCommentFragment.KEY_VIDEO_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mVideoPath != null) {
            ijkVideoView.setUrl(mVideoPath);
        }
        if (mVideoId != null) {
            findViewById(R.id.layout_comment).setVisibility(View.VISIBLE);
            // The header view is already in the layout; it only becomes visible together with
            // layout_comment.
            mHead = findViewById(R.id.layout_head);
            pullToRecyclerView.getRefreshableView().setAdapter(mComments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_bottom, ZjCommentFragment.newInstance(mVideoId)).commit();
            // Registers only when there is an id, because only then can this screen's comments
            // change.
            EventBusUtil.register(this);
            load();
        }
    }

    /** The video's head and its comments. */
    private void load() {
        RadioApi.on(this, RadioApi.getShortVideos(), videos -> {
            for (ShortVideoItem video : videos) {
                if (video.id.equals(mVideoId)) {
                    mHead.setVideo(video, newestFirst -> {
                        mNewestFirst = newestFirst;
                        loadComments();
                    });
                }
            }
        });
        loadComments();
    }

    /**
     * Requests the comments in the current order and replaces the list. There is no refresh
     * indicator to end here.
     */
    private void loadComments() {
        RadioApi.on(this, RadioApi.getComments(RadioApi.APP_SHORT_VIDEO, "commentList", "videoId", mVideoId,
                mNewestFirst), mComments::setNewData);
    }

    /**
     * Runs on the main thread. A sent comment reloads the header, so its comment count is
     * refetched, and also the comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        if (bean.getEventCode() == Constants.EventCode.COMMENT_LIST_UPDATE) {
            load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPath != null) {
            ijkVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses even when no path was set; start in onResume only runs when there is one.
        ijkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        ijkVideoView.release();
        super.onDestroy();
    }

    void clickBack() {
        finish();
    }

    /**
     * Shares the video path as a web-page link with a fixed title and an empty description.
     */
    void clickShare() {
        if (mVideoPath != null) {
            WeiXinShareUtil.shareWebPage(this, mVideoPath, getString(R.string.news_share_video_title), "", false);
        }
    }
}
