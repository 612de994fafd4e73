/*
 * Backs the news detail screen: it loads the article and keeps it, then uses it for audio playback
 * and sharing. The view must call initAudioView before playAudio, because the player callbacks
 * write to the play button and the seek bar. Only one MediaPlayer exists at a time. It is created
 * on first play, prepared asynchronously, and released by stopPlay on completion, on error or on
 * demand. mPrepared separates the preparing phase from the ready one.
 */
package com.evmetro.znj.news;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.WeiXinShareUtil;

import java.io.IOException;

/** The news detail: loads the article, plays its audio and shares it. */
public class NewsDetailPresenter extends RxPresenter {

    public interface View extends BaseView<NewsDetailPresenter> {
        void showNewsDetail(NewsContentItem news);
    }

    /**
     * Seek-bar update period in milliseconds, so the bar moves twice a second while audio plays.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private final Context mContext;
    private final View mView;
    /**
     * A main-looper handler, so progress updates touch the seek bar on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private NewsContentItem mNews;
    private X5WebView mWebView;
    private ImageView mPlayButton;
    private SeekBar mSeekBar;
    private MediaPlayer mPlayer;
    /**
     * False from player creation until onPrepared; pause, start and getCurrentPosition are used
     * only once it is true.
     */
    private boolean mPrepared;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself only while audio plays, so after a pause or release
            // the loop ends on its next run.
            if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
                mSeekBar.setProgress(mPlayer.getCurrentPosition());
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public NewsDetailPresenter(Context context, View view) {
        mContext = context;
        mView = view;
    }

    public void loadNewsDetail(String articleId, int type) {
        // transformerRetryWhen is given the view. The loaded article is kept in mNews because
        // playAudio and share read it.
        addSubscribe(RetrofitManager.getInstance().getNewsService()
                .getNewsDetail("gdmmArticle", "detail", articleId, type)
                .map(RxUtil.<NewsContentItem>transformerJson())
                .compose(RxUtil.<NewsContentItem>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<NewsContentItem>(mView) {
                    @Override
                    public void onNext(NewsContentItem news) {
                        mNews = news;
                        mView.showNewsDetail(news);
                    }
                }));
    }

    public void setmWebView(X5WebView webView) {
        mWebView = webView;
    }

    public void initAudioView(ImageView playButton, SeekBar seekBar) {
        mPlayButton = playButton;
        mSeekBar = seekBar;
    }

    public void playAudio() {
        if (mNews == null || TextUtils.isEmpty(mNews.getAudioUrl())) {
            return;
        }
        // Taps cycle through three cases: with no player one is created, a playing one pauses, and
        // a prepared paused one resumes; taps while still preparing do nothing.
        if (mPlayer == null) {
            startPlayer(mNews.getAudioUrl());
        } else if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            showPlaying(false);
        } else if (mPrepared) {
            mPlayer.start();
            showPlaying(true);
        }
    }

    private void startPlayer(String url) {
        mPlayer = new MediaPlayer();
        // Reset for the new player, so taps before onPrepared are ignored.
        mPrepared = false;
        mPlayer.setOnPreparedListener(player -> {
            mPrepared = true;
            // The seek-bar maximum is the duration in milliseconds, the same unit
            // getCurrentPosition uses in mProgress.
            mSeekBar.setMax(player.getDuration());
            player.start();
            showPlaying(true);
        });
        mPlayer.setOnCompletionListener(player -> stopPlay());
        mPlayer.setOnErrorListener((player, what, extra) -> {
            ToastUtil.showShortToast(R.string.news_audio_error);
            stopPlay();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            ToastUtil.showShortToast(R.string.news_audio_error);
            stopPlay();
        }
    }

    private void showPlaying(boolean playing) {
        mPlayButton.setImageResource(playing ? R.drawable.ic_news_audio_pause : R.drawable.ic_news_audio_play);
        // Removing first keeps a single progress loop however often this runs.
        mHandler.removeCallbacks(mProgress);
        if (playing) {
            mHandler.post(mProgress);
        }
    }

    public void stopPlay() {
        if (mPlayer == null) {
            return;
        }
        // Releasing and nulling the player means the next playAudio builds a fresh one from the
        // URL.
        mPlayer.release();
        mPlayer = null;
        mPrepared = false;
        showPlaying(false);
        mSeekBar.setProgress(0);
    }

    public void shareToFriend() {
        share(false);
    }

    public void shareToFriendCircle() {
        share(true);
    }

    private void share(boolean timeline) {
        // Nothing is shared before the article has loaded. shareToFriendCircle passes true and
        // shareToFriend passes false.
        if (mNews == null) {
            return;
        }
        WeiXinShareUtil.shareWebPage(mContext, mNews.getShareUrl(), mNews.getTitle(), mNews.getSource(), timeline);
    }
}
