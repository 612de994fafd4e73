package com.evmetro.znj.zjfm.bean;

/**
 * A comment kept by the server: its text, the writer and whether it is anonymous ("1").
 */
public class ZjCommentItem {

    private String id;
    private String uid;
    private String content;
    private String isAnonymous;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }
}
