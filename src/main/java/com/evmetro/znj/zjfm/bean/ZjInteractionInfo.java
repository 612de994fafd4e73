package com.evmetro.znj.zjfm.bean;

/**
 * An interaction going on now, by its title.
 */
public class ZjInteractionInfo {

    private String title;

    public String getTitle() {
        return title;
    }
}
