package com.evmetro.znj.community.forum.model;

import java.io.Serializable;

/**
 * An image of a post or comment, with its size in pixels.
 */
public class GlobalImageItemBean implements Serializable {

    private String imgUrl;
    private int width;
    private int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
