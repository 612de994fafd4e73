package com.evmetro.znj.zjfm.bean;

/**
 * A comment kept by the server, by its text.
 */
public class ZjCommentItem {

    private String content;

    public String getContent() {
        return content;
    }
}
