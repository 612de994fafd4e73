/*
 * Holds the service until detach is called, after which both getters answer null, so callers that
 * keep the binder must check for null.
 */
package com.evmetro.znj.zjfm.view;

import android.os.Binder;

/** ZjPlayAudioService's binder; getService answers null once the service is destroyed. */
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
