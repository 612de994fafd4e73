package com.evmetro.znj.zjfm.view;

import android.os.Binder;

/**
 * The binder ZjPlayAudioService gives its clients in this process. Once the service is destroyed
 * getService answers null.
 */
public class ZjPlayBinder extends Binder {

    private ZjPlayAudioService mService;

    ZjPlayBinder(ZjPlayAudioService service) {
        mService = service;
    }

    void detach() {
        mService = null;
    }

    public ZjPlayAudioService getService() {
        return mService;
    }

    public ZjPlayAudioController getPlayAudioController() {
        return mService == null ? null : mService.getPlayAudioController();
    }
}
