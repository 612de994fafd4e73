/*
 * Ties a fragment's play button, seek bar, time labels, collect label and title to the shared
 * ZjRadioPlayManager for one programme's play list. setProgram loads the first page of the list
 * and the collect state. mIndex marks the item in mItems that togglePlay, previous and next act
 * on. refresh reads the player, redraws, and posts itself again every second while the current
 * item plays. EventBus events and seek-bar touches also trigger a refresh. The constructor
 * registers on EventBus, so release must be called when the views go, to stop the ticks and
 * unregister.
 */
package com.evmetro.znj.radio;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.ZjPlayAudioController;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A programme's play controls over its play list, its seek bar, times, collect button and replays. */
public class RadioPlayControls implements SeekBar.OnSeekBarChangeListener {

    /**
     * The same type code is sent when checking the collect state and when changing it.
     */
    private static final int COLLECT_TYPE_PROGRAM = 1;

    private final Fragment mHost;
    private final ImageView mPlay;
    private final SeekBar mSeek;
    private final TextView mTimeStart;
    private final TextView mTimeEnd;
    private final TextView mCollect;
    private final TextView mTitle;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending tick.
     */
    private final Runnable mTick = this::refresh;
    /**
     * Only ever appended to, so a second setProgram call adds its list after the first one.
     */
    private final List<ZjProgramPlayItem> mItems = new ArrayList<>();
    private int mIndex;
    private String mProgramId;

    public RadioPlayControls(Fragment host, ImageView play, SeekBar seek, TextView timeStart, TextView timeEnd,
                             TextView collect, TextView title) {
        mHost = host;
        mPlay = play;
        mSeek = seek;
        mTimeStart = timeStart;
        mTimeEnd = timeEnd;
        mCollect = collect;
        mTitle = title;
        seek.setOnSeekBarChangeListener(this);
        EventBusUtil.register(this);
    }

    public void setProgram(String programId) {
        mProgramId = programId;
        // Only page 1 is requested here.
        RadioApi.on(mHost, ZJApi.getBcPlayList(programId, 1), items -> {
            mItems.addAll(items);
            // If the player's item is in the list, findPlaying makes it current and shows its
            // title. Otherwise the first title is shown and mIndex stays as it was, which is 0 on
            // the first load.
            if (!findPlaying() && !mItems.isEmpty()) {
                mTitle.setText(mItems.get(0).getAudioTitle());
            }
            refresh();
        });
        RadioApi.on(mHost, RadioApi.checkFavorite(programId, COLLECT_TYPE_PROGRAM),
                item -> showCollected(item.isCollect()));
    }

    /** Makes the item playing now the current one when it is in the list. */
    private boolean findPlaying() {
        ZjAbsAudioPlayItem playing = ZjRadioPlayManager.getInstance().getPlayItem();
        // With nothing playing the loop does not run and the result is false. Items are matched by
        // audio play id, and the first match wins.
        for (int i = 0; playing != null && i < mItems.size(); i++) {
            if (TextUtils.equals(mItems.get(i).getAudioPlayId(), playing.getAudioPlayId())) {
                mIndex = i;
                mTitle.setText(mItems.get(i).getAudioTitle());
                return true;
            }
        }
        return false;
    }

    public void togglePlay() {
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        if (mItems.isEmpty()) {
            return;
        }
        // If the player is not on this list's current item, that item is started with its index.
        // Otherwise the player is paused or resumed, and the button catches up through the refresh
        // that follows the player's events.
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
        // For example, at index 0 previous asks for -1 and shows "no previous". With 5 items at
        // index 4, next asks for 5 and shows "no next". In both cases mIndex is unchanged.
        if (index < 0 || index >= mItems.size()) {
            ToastUtil.showShortToast(index < 0 ? R.string.radio_no_previous : R.string.radio_no_next);
            return;
        }
        mIndex = index;
        mTitle.setText(mItems.get(index).getAudioTitle());
        // Moving always starts the new item, even while the player is paused.
        ZjRadioPlayManager.getInstance().startNewAudio(mItems.get(index), index);
    }

    private boolean isCurrentLoaded() {
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        ZjAbsAudioPlayItem item = manager.getPlayItem();
        // Counts as loaded when the player has an item and a playing URL, and that item's id
        // equals the current list item's id. The isEmpty test guards get(mIndex).
        return item != null && !mItems.isEmpty() && manager.getPlayingUrl() != null
                && TextUtils.equals(item.getAudioPlayId(), mItems.get(mIndex).getAudioPlayId());
    }

    /** Shows the play state and times; again each second while the item plays. */
    private void refresh() {
        // The pending tick is cancelled first, so repeated calls from events and answers never
        // stack several timers.
        mHandler.removeCallbacks(mTick);
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        boolean loaded = isCurrentLoaded();
        // When this list's item is not loaded, the bar and both times show zero.
        int duration = loaded ? manager.getDuration() : 0;
        int position = loaded ? manager.getCurrentPosition() : 0;
        // The button's selected state also decides below whether another tick is posted.
        mPlay.setSelected(loaded && manager.isPlayIng());
        mSeek.setMax(duration);
        mSeek.setProgress(position);
        mTimeStart.setText(formatTime(position));
        mTimeEnd.setText(formatTime(duration));
        if (mPlay.isSelected()) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        // At a play start, mIndex and the title are made to follow what the player started, which
        // may not have come through these controls.
        if (bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_START) {
            findPlaying();
        }
        refresh();
    }

    public void release() {
        mHandler.removeCallbacks(mTick);
        EventBusUtil.unregister(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticks while the thumb is dragged, so a refresh cannot move it under the
        // finger.
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The progress is in the player's milliseconds, because the bar's max was set from
        // getDuration. A seek happens only when this list's item is loaded.
        if (isCurrentLoaded()) {
            ZjRadioPlayManager.getInstance().seekTo(seekBar.getProgress());
        }
        // The player seeks on its own time; the next update shows where it went.
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * For example, 125500 ms gives 125 s and "02:05". Minutes do not roll over into hours, so
     * 3725000 ms gives "62:05". Locale.US keeps the digits ASCII.
     */
    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Adds the programme to the favourites or takes it out. */
    public void toggleCollect() {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(mHost.getActivity());
            return;
        }
        // The current state is read from the label's selected state. "0" removes the programme and
        // "1" adds it, and the label flips only on success.
        boolean collected = mCollect.isSelected();
        RadioApi.on(mHost, ZjV2Api.setCollectStatus(mProgramId, COLLECT_TYPE_PROGRAM, collected ? "0" : "1"),
                ok -> showCollected(!collected));
    }

    private void showCollected(boolean collected) {
        mCollect.setSelected(collected);
        mCollect.setText(collected ? R.string.radio_collected : R.string.zjfm_collect);
    }

    /**
     * mProgramId is null until setProgram has run.
     */
    public void openReplays() {
        mHost.startActivity(new Intent(mHost.getContext(), AllReturnHearActivity.class)
                .putExtra(Constants.IntentKey.KEY_PROGRAM_ID, mProgramId));
    }
}
