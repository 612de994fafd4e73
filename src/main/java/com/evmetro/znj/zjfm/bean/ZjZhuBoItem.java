/*
 * Holds one anchor as ZjAnchorDetailActivity shows it; being Serializable lets the whole object go
 * in an Intent to ZjAnchorInfoActivity.
 */
package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;

/**
 * An anchor: name, picture, introduction, fans and whether the user follows (1) them.
 */
public class ZjZhuBoItem implements Serializable {

    private String id;
    private String name;
    private String logo;
    private String desc;
    private int fans;
    /**
     * ZjAnchorDetailActivity treats only 1 as followed.
     */
    private int isFollow;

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

    public int getFans() {
        return fans;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
