package com.evmetro.znj.zjfm.bean;

/**
 * A recent activity: title and picture.
 */
public class ZjLastActivities {

    private String title;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
