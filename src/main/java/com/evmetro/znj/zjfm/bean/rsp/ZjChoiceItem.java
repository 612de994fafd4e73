package com.evmetro.znj.zjfm.bean.rsp;

/**
 * A choice album: its name, cover, description, kind (1 audio, 2 video) and whether the user
 * collected it.
 */
public class ZjChoiceItem {

    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;

    private String id;
    private String name;
    private String logo;
    private String desc;
    private int type;
    private int isCollect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
