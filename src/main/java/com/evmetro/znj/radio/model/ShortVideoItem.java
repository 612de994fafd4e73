package com.evmetro.znj.radio.model;

/**
 * A short video of the radio (gdmmShortVideo/videoList).
 */
public class ShortVideoItem {

    private String id;
    private String title;
    private String pubTime;
    private String from;
    private String author;
    private String desc;
    private String url;
    private int commentNum;
    private int praiseNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getFrom() {
        return from;
    }

    public String getAuthor() {
        return author;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }
}
