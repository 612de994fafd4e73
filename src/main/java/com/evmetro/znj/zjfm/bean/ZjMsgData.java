/*
 * Abstract view of one posted message, so list code can read author, content, counters, images and
 * comments the same way whatever class holds the data. Subclasses supply every abstract getter,
 * and most flags and counts come back as strings; hasPraised and isVisible are the booleans.
 */
package com.evmetro.znj.zjfm.bean;

import java.util.List;

public abstract class ZjMsgData {
    /**
     * Starts as an empty string rather than null, so callers get "" until setItemContentType runs.
     */
    String itemContentType = "";

    public void setItemContentType(String itemContentType) {
        this.itemContentType = itemContentType;
    }

    public String getItemContentType() {
        return itemContentType;
    }

    abstract public String getItemUserId();

    abstract public String getItemPostId();

    /**
     * This getter and the two video getters return an empty string for any subclass that does not
     * override them.
     */
    public String getItemIsTop() {
        return "";
    }

    abstract public String getItemUserIcon();

    abstract public String getItemUserName();

    abstract public String getItemUserLevel();

    abstract public String getItemPostTime();

    abstract public String getItemFrom();

    abstract public String getItemPostContent();

    /**
     * The caller chooses T, so the returned list is typed to whatever comment subclass the call
     * site expects, with no check here.
     */
    abstract public <T extends ZjMsgComment> List<T> getItemCmtList();

    abstract public String getItemPraiseNums();

    abstract public String getItemReplyCnt();

    abstract public boolean hasPraised();

    abstract public boolean isVisible();

    abstract public <T extends ZjImgOne> List<T> getItemImgList();

    abstract public String getItemSoundSec();

    abstract public String getItemIsSound();

    abstract public String getItemIsAnonymous();

    abstract public String getItemViewNums();

    abstract public String getItemRewardCnt();

    abstract public String getItemIsMine();

    public String getItemVideoCoverUrl(){
        return "";
    }

    public String getItemVideoUrl(){
        return "";
    }
}
