package com.evmetro.znj.auction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;
import com.evmetro.znj.util.CountDownTimer;

/**
 * Counts the time left to an auction's end down once a second; past the end it says so.
 */
public class AuctionTimerTextView extends AppCompatTextView {

    private CountDownTimer mTimer;

    public AuctionTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** endTime in milliseconds since the epoch. */
    public void setEndTime(long endTime) {
        stop();
        long left = (endTime - System.currentTimeMillis()) / 1000;
        if (left <= 0) {
            setText(R.string.auction_ended);
            return;
        }
        mTimer = new CountDownTimer((int) Math.min(left, Integer.MAX_VALUE)) {
            @Override
            public void onTick(long s) {
                setText(getContext().getString(R.string.auction_time_left, s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60));
            }

            @Override
            protected void onFinish() {
                setText(R.string.auction_ended);
            }
        };
        mTimer.start();
    }

    private void stop() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
