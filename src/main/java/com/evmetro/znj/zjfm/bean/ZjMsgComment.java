package com.evmetro.znj.zjfm.bean;

/** A comment under a message post (ZjMsgData.getItemCmtList). */
public class ZjMsgComment {
}
