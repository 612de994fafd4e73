package com.evmetro.znj.zjfm.bean.radio;

/**
 * A bean of the radio server's answers (ZjV2Service). Its fields come with the screens that read
 * them.
 */
public class ZJTopicDTO {
}
