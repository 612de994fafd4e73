package com.evmetro.znj.zjfm.bean;

/**
 * A comment under a message post (ZjMsgData.getItemCmtList). Its fields come with the screens that
 * read them.
 */
public class ZjMsgComment {
}
