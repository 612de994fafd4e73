package com.evmetro.znj.zjfm.bean;

/** An interaction of the user (mine/interaction): the comment they sent. */
public class ZjMyInteractionItem {

    public String content;
}
