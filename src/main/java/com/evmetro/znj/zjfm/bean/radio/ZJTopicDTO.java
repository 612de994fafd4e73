package com.evmetro.znj.zjfm.bean.radio;

/**
 * A micro topic: title and picture.
 */
public class ZJTopicDTO {

    private String title;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
