package com.evmetro.znj.zjfm.bean;

/** A comment or reply on a message post: its writer and text. */
public class ZjMsgComment {

    public String userName;
    public String content;
}
