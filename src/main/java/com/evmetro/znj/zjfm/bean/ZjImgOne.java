/*
 * Holds one image's address, width and height, all as strings, so any size arithmetic needs
 * parsing first. Being Serializable, it can travel inside an Intent or Bundle.
 */
package com.evmetro.znj.zjfm.bean;

import java.io.Serializable;

/** One image of a message post (ZjMsgData.getItemImgList). */
public class ZjImgOne implements Serializable {

    private String imgUrl;
    private String imageWidth;
    private String imageHeight;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }
}
