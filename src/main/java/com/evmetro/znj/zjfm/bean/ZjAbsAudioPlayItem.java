package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;

/**
 * Something the radio player can play: an album's episode or a broadcast programme's item.
 */
public abstract class ZjAbsAudioPlayItem implements Serializable {

    public abstract String getAudioPlayId();

    public abstract String getAudioPlayUrl();

    public abstract String getAudioTitle();

    /** May be empty. */
    public abstract String getAudioThumbImgUrl();
}
