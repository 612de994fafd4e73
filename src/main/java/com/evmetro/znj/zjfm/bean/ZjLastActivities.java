package com.evmetro.znj.zjfm.bean;

/** A type of ZjV2Service's answers. */
public class ZjLastActivities {
}
