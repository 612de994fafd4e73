/*
 * Holds one album or program entry that Gson reads from JSON whose key names differ between
 * responses, and exposes its type to a multi-type list adapter through getItemType. Each annotated
 * field accepts its main key or any alternate, so one class reads several response shapes. Counts,
 * durations and prices stay as strings, exactly as received. Being Serializable lets an instance
 * travel inside an Intent or Bundle.
 */
package com.evmetro.znj.zjfm.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * data class for album item
 */
public class ZjAlbumItem implements Serializable, MultiItemEntity {
    /**
     * Gson reads either "itemId" or "id" into this field but writes only "itemId"; if a response
     * carries both keys, the one parsed last wins.
     */
    @SerializedName(value = "itemId", alternate = {"id"})
    private String itemId;
    @SerializedName(value = "itemName", alternate = "name")
    private String title;
    @SerializedName(value = "itemDesc", alternate = "description")
    private String desc;
    @SerializedName(value = "itemImgUrl", alternate = "logo")
    private String imgUri;
    /**
     * All three source keys fill this same value, so "choice_num" and "itemNum" are
     * interchangeable, and nothing checks that the text is numeric.
     */
    @SerializedName(value = "itemNum", alternate = {"itemNums", "choice_num"})
    private String itemNum;
    @SerializedName(value = "itemViewTimes", alternate = {"itemFans", "view"})
    private String itemViewTimes;
    @SerializedName(value = "itemDuration", alternate = {"seconds"})
    private String itemDuration;
    /**
     * Read from "type" and left at 0 when the key is absent; that 0 is then what getItemType gives
     * the adapter for picking a layout.
     */
    @SerializedName("type")
    private int itemType;
    @SerializedName(value = "albumId", alternate = {"album_id"})
    private String albumId;

    /**
     * With no annotation, Gson matches these two prices only by the exact names "itemSellPrice"
     * and "itemPrice".
     */
    private String itemSellPrice;
    private String itemPrice;

    public String getItemId() {
        return itemId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }


    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemViewTimes() {
        return itemViewTimes;
    }

    public void setItemViewTimes(String itemViewTimes) {
        this.itemViewTimes = itemViewTimes;
    }

    public String getItemDuration() {
        return itemDuration;
    }

    public void setItemDuration(String itemDuration) {
        this.itemDuration = itemDuration;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getItemSellPrice() {
        return itemSellPrice;
    }

    public void setItemSellPrice(String itemSellPrice) {
        this.itemSellPrice = itemSellPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }
}
