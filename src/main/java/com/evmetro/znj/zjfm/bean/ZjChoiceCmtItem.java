package com.evmetro.znj.zjfm.bean;

/**
 * A comment on a choice album (choice/commentList).
 */
public class ZjChoiceCmtItem {

    private String userName;
    private String content;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }
}
