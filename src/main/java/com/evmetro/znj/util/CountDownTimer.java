package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main thread: onStart when started, onTick with the seconds
 * left once a second, onFinish at zero. cancel stops it.
 */
public abstract class CountDownTimer {

    private final int totalSeconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                onFinish();
                return;
            }
            onTick(secondsLeft);
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownTimer(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void start() {
        handler.removeCallbacks(tick);
        secondsLeft = totalSeconds;
        onStart();
        tick.run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    protected void onStart() {
    }

    public abstract void onTick(long secondsLeft);

    protected void onFinish() {
    }
}
