package com.evmetro.znj.zjfm.bean;

/**
 * An anchor's dynamic (anchor/dynamic).
 */
public class ZjAnchorMsg {

    private String id;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
