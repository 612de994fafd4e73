package com.evmetro.znj.zjfm.bean;

/**
 * An interaction going on now, by its title.
 */
public class ZjInteractionInfo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
