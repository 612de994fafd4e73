/*
 * Wraps one lazily created MediaPlayer in a small state machine. open() resets it, sets the URL
 * and prepares asynchronously, and onPrepared starts playback at once. mPreparing, mPrepared and
 * mPlaying track the player's state so start, pause, seekTo and the getters act only when the
 * player can take them, and stop() clears all of them. Play and stop events go out through
 * setPlaying, which posts only on a real change.
 */
package com.evmetro.znj.zjfm.view;

import android.media.MediaPlayer;

import com.evmetro.znj.R;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

/**
 * The radio player over Android's MediaPlayer. Posts EventBean 3303 when a sound starts playing
 * and 3304 when it stops.
 */
public class ZjPlayAudioController implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener {

    public static final int EVENT_PLAY_START = 3303;
    public static final int EVENT_PLAY_STOP = 3304;

    private MediaPlayer mPlayer;
    private ZjAbsAudioPlayItem mPlayItem;
    private String mPlayingUrl;
    private boolean mPreparing;
    private boolean mPrepared;
    private boolean mPlaying;
    /** Paused by autoPause, so autoResume may go on. */
    private boolean mAutoPaused;
    private int mBufferPercent;

    public void startNewAudio(ZjAbsAudioPlayItem playItem, int curPlayAudioIndex) {
        mPlayItem = playItem;
        open(playItem.getAudioPlayUrl());
    }

    public void setPlayItem(ZjAbsAudioPlayItem playItem) {
        // Stopping first clears mPrepared, so the next start opens the new item instead of
        // resuming the old sound.
        stop();
        mPlayItem = playItem;
    }

    public void start() {
        mAutoPaused = false;
        if (mPrepared) {
            if (!mPlaying) {
                mPlayer.start();
                setPlaying(true);
            }
        } else if (!mPreparing && mPlayItem != null) {
            // Reached only when neither prepared nor preparing; while a prepare is pending start
            // adds nothing, since onPrepared starts playback anyway.
            open(mPlayItem.getAudioPlayUrl());
        }
    }

    public void pause() {
        mAutoPaused = false;
        if (mPlaying) {
            mPlayer.pause();
            setPlaying(false);
        }
    }

    public void stop() {
        mAutoPaused = false;
        if (mPlayer != null) {
            // reset puts the player back to idle, the only state that accepts a new data source.
            mPlayer.reset();
        }
        mPreparing = false;
        mPrepared = false;
        mPlayingUrl = null;
        mBufferPercent = 0;
        setPlaying(false);
    }

    public void seekTo(long progress) {
        if (mPrepared) {
            mPlayer.seekTo((int) progress);
        }
    }

    public ZjAbsAudioPlayItem getPlayItem() {
        return mPlayItem;
    }

    public String getPlayingUrl() {
        return mPlayingUrl;
    }

    public boolean isPlayIng() {
        return mPlaying;
    }

    public int getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public int getSecondaryProgress() {
        // With a duration of 200000 ms and 40 percent buffered this gives 80000; the int product
        // stays in range for durations below about 21,474,836 ms.
        return getDuration() * mBufferPercent / 100;
    }

    /** A pause that autoResume undoes. */
    public void autoPause() {
        if (mPlaying) {
            pause();
            // Set after pause(), which clears the flag.
            mAutoPaused = true;
        }
    }

    public void autoResume() {
        if (mAutoPaused) {
            start();
        }
    }

    void release() {
        stop();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void open(String url) {
        // Stopping first resets the player, so flags from an earlier sound do not carry over.
        stop();
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnBufferingUpdateListener(this);
        }
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
            // The URL and preparing flag are set only if both calls return; on an exception the
            // reset leaves the state that stop() made.
            mPlayingUrl = url;
            mPreparing = true;
        } catch (Exception e) {
            mPlayer.reset();
            ToastUtil.showShortToast(R.string.zjfm_play_failed);
        }
    }

    private void setPlaying(boolean playing) {
        if (mPlaying != playing) {
            mPlaying = playing;
            EventBusUtil.postEvent(new EventBean<>(playing ? EVENT_PLAY_START : EVENT_PLAY_STOP));
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPreparing = false;
        mPrepared = true;
        mp.start();
        setPlaying(true);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // mPrepared stays true, so a later start plays the finished sound again on the same
        // player.
        setPlaying(false);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        ToastUtil.showShortToast(R.string.zjfm_play_failed);
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion
        // after it.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferPercent = percent;
    }
}
