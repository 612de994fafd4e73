package com.evmetro.znj.zjfm.bean;

/**
 * Whether an item is among the user's favourites (user/checkCollect).
 */
public class ZjFavoriteItem {

    /** 1 when it is. */
    private int isCollect;

    public boolean isCollect() {
        return isCollect == 1;
    }
}
