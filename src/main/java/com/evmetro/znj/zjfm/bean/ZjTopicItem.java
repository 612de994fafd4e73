package com.evmetro.znj.zjfm.bean;

/** A topic the user started (ZjV2Service.getMyTopic). */
public class ZjTopicItem {
    public String title;
    public String createTime;
}
