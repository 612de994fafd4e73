package com.evmetro.znj.zjfm.bean;

/**
 * A comment on a choice album (choice/commentList).
 */
public class ZjChoiceCmtItem {

    private String id;
    private String userName;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
