package com.evmetro.znj.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.zjfm.bean.ZjAlbumSort;
import com.google.gson.Gson;

/**
 * The app's stored records, kept as JSON in Android's own preferences storage.
 */
public class RealmHelper {

    private static final String NAME = "znj_records";
    private static final String KEY_USER_INFO = "user_info";
    private static final Gson GSON = new Gson();

    private static SharedPreferences records() {
        return ZNJApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void insertUserInfo(DbUserInfo userInfo) {
        records().edit().putString(KEY_USER_INFO, GSON.toJson(userInfo)).apply();
    }

    /** The stored profile, or null when none is stored. */
    public static DbUserInfo getUserInfo() {
        String json = records().getString(KEY_USER_INFO, null);
        return json == null ? null : GSON.fromJson(json, DbUserInfo.class);
    }

    public static void deleteUserInfo() {
        records().edit().remove(KEY_USER_INFO).apply();
    }

    private static final String KEY_ALBUM_SORT = "album_sort_";

    /** The episode order saved for the album, or null when none is saved. */
    public static ZjAlbumSort getAlbumSort(String albumId) {
        String json = records().getString(KEY_ALBUM_SORT + albumId, null);
        return json == null ? null : GSON.fromJson(json, ZjAlbumSort.class);
    }

    /** Saves the album's episode order in place of the one saved before. */
    public static void insertAlbumSort(ZjAlbumSort albumSort) {
        records().edit().putString(KEY_ALBUM_SORT + albumSort.getAlbumId(), GSON.toJson(albumSort)).apply();
    }
}
