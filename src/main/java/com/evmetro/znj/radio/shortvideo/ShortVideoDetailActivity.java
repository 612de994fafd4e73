package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.WeiXinShareUtil;

/**
 * Plays the video at Constants.IntentKey.KEY_VIDEO_PATH; share sends its link to a WeChat chat.
 */
public class ShortVideoDetailActivity extends BaseActivity<Object> {

    IjkVideoView ijkVideoView;
    PullToRefreshRecyclerView pullToRecyclerView;
    FrameLayout layout_send_comment;

    private String mVideoPath;

    @Override
    protected void parserIntent() {
        mVideoPath = getIntent().getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH);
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
        ijkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        ijkVideoView.release();
        super.onDestroy();
    }

    void clickBack() {
        finish();
    }

    void clickShare() {
        if (mVideoPath != null) {
            WeiXinShareUtil.shareWebPage(this, mVideoPath, getString(R.string.news_share_video_title), "", false);
        }
    }
}
