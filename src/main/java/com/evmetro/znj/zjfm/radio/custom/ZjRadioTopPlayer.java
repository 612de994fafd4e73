/*
 * Keeps its own copy of a play list and drives the shared ZjRadioPlayManager over it. The current
 * position is found by matching the manager's playing item against the list by audio play id, and
 * play, previous and next step from there. While the view is attached, a tick posted on its own
 * handler refreshes the play button, seek bar and times every second. Detaching removes the tick.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.view.MySeekbar;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/** The player over a play list, with the progress of the item playing. */
public class ZjRadioTopPlayer extends LinearLayout {

    MySeekbar sbProgress;
    TextView tvStartTime;
    TextView tvTotalTime;
    ImageView ivPlay;
    ImageView ivPrevious;
    ImageView ivNext;

    /**
     * A copy, so later changes to the caller's list do not reach the player.
     */
    private final List<ZjAbsAudioPlayItem> mPlayList = new ArrayList<>();
    private final ZjRadioPlayManager mManager = ZjRadioPlayManager.getInstance();
    /**
     * Reposts itself after each run, giving one refresh a second until removeCallbacks stops it.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            showProgress();
            postDelayed(this, 1000);
        }
    };

    public ZjRadioTopPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setPlayList(List<? extends ZjAbsAudioPlayItem> playList) {
        mPlayList.clear();
        mPlayList.addAll(playList);
    }

    /** -1 when the player holds no item of the list. */
    private int curIndex() {
        ZjAbsAudioPlayItem item = mManager.getPlayItem();
        // A null playing item skips the loop and gives -1, as does an id found nowhere in the
        // list.
        for (int i = 0; item != null && i < mPlayList.size(); i++) {
            if (mPlayList.get(i).getAudioPlayId().equals(item.getAudioPlayId())) {
                return i;
            }
        }
        return -1;
    }

    private void play(int index) {
        // Out-of-range indexes are ignored. With nothing from the list playing, curIndex is -1, so
        // next plays item 0 and previous asks for -2, which does nothing; next on the last item
        // also does nothing.
        if (index >= 0 && index < mPlayList.size()) {
            mManager.startNewAudio(mPlayList.get(index), index);
        }
    }

    public void onViewClicked(View view) {
        int index = curIndex();
        switch (view.getId()) {
            case R.id.iv_play:
                // If anything is playing, this pauses it. Paused on a list item, it resumes; with
                // no list item loaded, it starts item 0.
                if (mManager.isPlayIng()) {
                    mManager.pause();
                } else if (index >= 0) {
                    mManager.start();
                } else {
                    play(0);
                }
                break;
            case R.id.iv_previous:
                play(index - 1);
                break;
            case R.id.iv_next:
                play(index + 1);
                break;
            default:
                break;
        }
    }

    private void showProgress() {
        ivPlay.setSelected(mManager.isPlayIng());
        sbProgress.setMax(mManager.getDuration());
        sbProgress.setProgress(mManager.getCurrentPosition());
        sbProgress.setSecondaryProgress(mManager.getSecondaryProgress());
        tvStartTime.setText(time(mManager.getCurrentPosition()));
        tvTotalTime.setText(time(mManager.getDuration()));
    }

    private static String time(int millis) {
        // Whole seconds as mm:ss, e.g. 125400 ms is 125 s, shown as 02:05. Minutes do not wrap at
        // 60, so 3700 s shows as 61:40.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first tick runs when the view's message queue reaches it, not during attachment
        // itself.
        post(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
