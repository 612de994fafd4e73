package com.evmetro.znj.zjfm.bean;

/**
 * The user's unread message count.
 */
public class ZjMsgUnread {

    private int num;

    public int getNum() {
        return num;
    }
}
