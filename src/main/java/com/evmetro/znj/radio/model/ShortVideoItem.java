package com.evmetro.znj.radio.model;

/** A short video of the radio (gdmmShortVideo/videoList). */
public class ShortVideoItem {

    public String id;
    public String title;
    public String pubTime;
    public String from;
    public String author;
    public String desc;
    public String url;
    public int commentNum;
    public int praiseNum;
}
