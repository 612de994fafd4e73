/*
 * One dynamic's text and time, read by ZjAnchorDetailActivity's dynamics list.
 */
package com.evmetro.znj.zjfm.bean;

/**
 * An anchor's dynamic (anchor/dynamic).
 */
public class ZjAnchorMsg {

    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
