package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;

/**
 * Something the radio player can play: an album's episode or a broadcast programme's item.
 */
public abstract class ZjAbsAudioPlayItem implements Serializable {

    /** The item's id, unique within its list. */
    public abstract String getAudioPlayId();

    /** The address of the sound the player opens. */
    public abstract String getAudioPlayUrl();

    /** The title shown in play lists. */
    public abstract String getAudioTitle();

    /** The cover shown while it plays; may be empty. */
    public abstract String getAudioThumbImgUrl();
}
