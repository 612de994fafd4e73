package com.evmetro.znj.auction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * The time left to an auction's end, or that it has ended.
 */
public class AuctionTimerTextView extends AppCompatTextView {

    public AuctionTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** endTime in milliseconds since the epoch. */
    public void setEndTime(long endTime) {
        long s = (endTime - System.currentTimeMillis()) / 1000;
        setText(s <= 0 ? getContext().getString(R.string.auction_ended)
                : getContext().getString(R.string.auction_time_left, s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60));
    }
}
