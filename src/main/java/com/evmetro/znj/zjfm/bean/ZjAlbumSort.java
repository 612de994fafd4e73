package com.evmetro.znj.zjfm.bean;

/**
 * The episode order chosen for an album, kept by RealmHelper: 1 default order, 2 reverse order.
 */
public class ZjAlbumSort {

    private String albumId;
    private int albumSort;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getAlbumSort() {
        return albumSort;
    }

    public void setAlbumSort(int albumSort) {
        this.albumSort = albumSort;
    }
}
