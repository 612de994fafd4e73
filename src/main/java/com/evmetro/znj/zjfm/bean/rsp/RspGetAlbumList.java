package com.evmetro.znj.zjfm.bean.rsp;

/** A type of ZjV2Service's answers. */
public class RspGetAlbumList {
}
