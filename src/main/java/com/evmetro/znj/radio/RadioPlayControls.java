package com.evmetro.znj.radio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjFavoriteItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.ZjPlayAudioController;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The play controls of a broadcast programme's play list: play and pause, previous and next
 * through ZjRadioPlayManager, and the seek bar with the played and total times, kept up to date
 * while the item plays. An item of the list that starts playing elsewhere becomes the current one.
 * Also the programme's collect button.
 */
public class RadioPlayControls implements SeekBar.OnSeekBarChangeListener {

    /** The favourite kind of a broadcast programme. */
    public static final int COLLECT_TYPE_PROGRAM = 1;

    public interface OnItemChangedListener {
        void onItemChanged(ZjProgramPlayItem item);
    }

    private final ImageView mPlay;
    private final SeekBar mSeek;
    private final TextView mTimeStart;
    private final TextView mTimeEnd;
    private final OnItemChangedListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::refresh;
    private final List<ZjProgramPlayItem> mItems = new ArrayList<>();
    private int mIndex;

    public RadioPlayControls(ImageView play, SeekBar seek, TextView timeStart, TextView timeEnd,
                             OnItemChangedListener listener) {
        mPlay = play;
        mSeek = seek;
        mTimeStart = timeStart;
        mTimeEnd = timeEnd;
        mListener = listener;
        seek.setOnSeekBarChangeListener(this);
        EventBusUtil.register(this);
    }

    /** The play list; the item playing now is the current one if it is in the list. */
    public void setItems(List<ZjProgramPlayItem> items) {
        mItems.clear();
        mItems.addAll(items);
        mIndex = 0;
        if (!findPlaying() && !mItems.isEmpty()) {
            mListener.onItemChanged(mItems.get(0));
        }
        refresh();
    }

    /** Makes the item playing now the current one when it is in the list. */
    private boolean findPlaying() {
        ZjAbsAudioPlayItem playing = ZjRadioPlayManager.getInstance().getPlayItem();
        for (int i = 0; playing != null && i < mItems.size(); i++) {
            if (TextUtils.equals(mItems.get(i).getAudioPlayId(), playing.getAudioPlayId())) {
                mIndex = i;
                mListener.onItemChanged(mItems.get(i));
                return true;
            }
        }
        return false;
    }

    /** Plays the current item, or pauses it while it plays. */
    public void togglePlay() {
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        if (mItems.isEmpty()) {
            return;
        }
        if (!isCurrentLoaded()) {
            manager.startNewAudio(mItems.get(mIndex), mIndex);
        } else if (manager.isPlayIng()) {
            manager.pause();
        } else {
            manager.start();
        }
    }

    public void previous() {
        moveTo(mIndex - 1);
    }

    public void next() {
        moveTo(mIndex + 1);
    }

    private void moveTo(int index) {
        if (index < 0 || index >= mItems.size()) {
            ToastUtil.showShortToast(index < 0 ? R.string.radio_no_previous : R.string.radio_no_next);
            return;
        }
        mIndex = index;
        mListener.onItemChanged(mItems.get(index));
        ZjRadioPlayManager.getInstance().startNewAudio(mItems.get(index), index);
    }

    /** True when the player holds the current item. */
    private boolean isCurrentLoaded() {
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        ZjAbsAudioPlayItem item = manager.getPlayItem();
        return item != null && !mItems.isEmpty() && manager.getPlayingUrl() != null
                && TextUtils.equals(item.getAudioPlayId(), mItems.get(mIndex).getAudioPlayId());
    }

    /** Shows the play state and times; again each second while the item plays. */
    private void refresh() {
        mHandler.removeCallbacks(mTick);
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        boolean loaded = isCurrentLoaded();
        int duration = loaded ? manager.getDuration() : 0;
        int position = loaded ? manager.getCurrentPosition() : 0;
        mPlay.setSelected(loaded && manager.isPlayIng());
        mSeek.setMax(duration);
        mSeek.setProgress(position);
        mSeek.setSecondaryProgress(loaded ? manager.getSecondaryProgress() : 0);
        mTimeStart.setText(formatTime(position));
        mTimeEnd.setText(formatTime(duration));
        if (mPlay.isSelected()) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        if (bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_START) {
            findPlaying();
            refresh();
        } else if (bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_STOP) {
            refresh();
        }
    }

    /** Stops the updates; the screen is going. */
    public void release() {
        mHandler.removeCallbacks(mTick);
        EventBusUtil.unregister(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mTimeStart.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isCurrentLoaded()) {
            ZjRadioPlayManager.getInstance().seekTo(seekBar.getProgress());
        }
        // The player seeks on its own time; the next update shows where it went.
        mHandler.postDelayed(mTick, 1000);
    }

    /** "mm:ss" of milliseconds. */
    static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Shows whether the user has the programme among the favourites. */
    public static void checkCollect(TextView collect, String programId) {
        RadioApi.checkFavorite(programId, COLLECT_TYPE_PROGRAM)
                .subscribeWith(new SimpleDisposableObserver<ZjFavoriteItem>() {
                    @Override
                    public void onNext(ZjFavoriteItem item) {
                        showCollected(collect, item.isCollect());
                    }
                });
    }

    /** Adds the programme to the favourites or takes it out; the login screen when logged out. */
    public static void toggleCollect(Activity activity, TextView collect, String programId) {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(activity);
            return;
        }
        boolean collected = collect.isSelected();
        ZjV2Api.setCollectStatus(programId, COLLECT_TYPE_PROGRAM, collected ? "0" : "1")
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ToastUtil.showShortToast(collected ? R.string.radio_collect_cancelled : R.string.radio_collect_added);
                        showCollected(collect, !collected);
                    }
                });
    }

    private static void showCollected(TextView collect, boolean collected) {
        collect.setSelected(collected);
        collect.setText(collected ? R.string.radio_collected : R.string.zjfm_collect);
    }
}
