/*
 * Lets a programme play-list entry be played: the player's id, address, title and thumbnail come
 * from id, playUrl, name and imgUrl.
 */
package com.evmetro.znj.zjfm.bean;

/**
 * An item of a broadcast programme's play list (ZJApi.getBcPlayList).
 */
public class ZjProgramPlayItem extends ZjAbsAudioPlayItem {

    private String id;
    private String name;
    private String playUrl;
    private String imgUrl;

    @Override
    public String getAudioPlayId() {
        return id;
    }

    @Override
    public String getAudioPlayUrl() {
        return playUrl;
    }

    @Override
    public String getAudioTitle() {
        return name;
    }

    @Override
    public String getAudioThumbImgUrl() {
        return imgUrl;
    }
}
