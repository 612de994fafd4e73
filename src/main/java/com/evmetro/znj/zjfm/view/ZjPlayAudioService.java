/*
 * Keeps one player controller and one binder for the life of a started and bound service. onCreate
 * builds both, onStartCommand puts the service in the foreground behind a low-importance
 * notification, and onBind hands out the binder through which clients reach the controller.
 * onDestroy releases the controller and then detaches the binder, so a client that still holds the
 * binder gets null from it rather than a destroyed service.
 */
package com.evmetro.znj.zjfm.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.evmetro.znj.R;

/** Holds the radio player; ZjRadioPlayManager starts it and binds to it. */
public class ZjPlayAudioService extends Service {

    /**
     * Fixed id, so each later start replaces the same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 3303;
    /**
     * Must be the same id in the channel created on Android O and later and in the notification
     * builder, or the notification has no channel there.
     */
    private static final String CHANNEL_ID = "zjfm_play";

    private ZjPlayBinder mBinder;
    private ZjPlayAudioController mController;

    @Override
    public void onCreate() {
        super.onCreate();
        // Made once per service instance; getPlayAudioController and the binder always return this
        // same object until onDestroy.
        mController = new ZjPlayAudioController();
        mBinder = new ZjPlayBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A service started with startForegroundService must go to the foreground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.zjfm_play_channel), NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.zjfm_play_channel))
                .build());
        // If the process is killed, the system does not recreate the service on its own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public ZjPlayAudioController getPlayAudioController() {
        return mController;
    }

    @Override
    public void onDestroy() {
        // The controller is released first; the binder is detached next, so getPlayAudioController
        // on it answers null from then on.
        mController.release();
        mBinder.detach();
        super.onDestroy();
    }
}
