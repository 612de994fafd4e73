package com.evmetro.znj.locallife.bean;

/** A discussion posted on a goods. */
public class DiscussItem {
    public String nickName;
    public String content;
}
