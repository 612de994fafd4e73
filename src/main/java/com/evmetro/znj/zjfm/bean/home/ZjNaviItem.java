package com.evmetro.znj.zjfm.bean.home;

import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

/**
 * A station of the navigation (Navigation/navigation), such as a city's radio: name, picture,
 * introduction and its live sound.
 */
public class ZjNaviItem extends ZjAbsAudioPlayItem {

    private String id;
    private String name;
    private String logo;
    private String desc;
    private String playUrl;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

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
        return logo;
    }
}
