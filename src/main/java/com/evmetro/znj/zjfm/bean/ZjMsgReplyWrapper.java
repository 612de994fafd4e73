package com.evmetro.znj.zjfm.bean;

import java.util.List;

/** The replies the user got (mine/message). */
public class ZjMsgReplyWrapper {

    public List<ZjMsgComment> list;
}
