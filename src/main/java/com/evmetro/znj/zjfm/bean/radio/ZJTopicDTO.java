package com.evmetro.znj.zjfm.bean.radio;

/**
 * A micro topic: id, title and picture; in its detail (radio/topicdetail) also its programme,
 * text, writer, time and recommendations.
 */
public class ZJTopicDTO {

    public String id;
    public String title;
    public String img;
    public String programId;
    public String content;
    public String userName;
    public String createTime;
    public int recommendNum;
}
