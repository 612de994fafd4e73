package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.util.Constants.SPreferences;

/**
 * The app's stored settings and login state, under the Constants.SPreferences keys.
 */
public class SharedPreferenceManager {

    private static final String NAME = "znj_preferences";
    private static SharedPreferenceManager sInstance;

    private final SharedPreferences mPreferences;

    public static synchronized SharedPreferenceManager instance() {
        if (sInstance == null) {
            sInstance = new SharedPreferenceManager(ZNJApplication.getInstance());
        }
        return sInstance;
    }

    private SharedPreferenceManager(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public int getUid() {
        return mPreferences.getInt(SPreferences.KEY_UID, -1);
    }

    public void setUid(int uid) {
        mPreferences.edit().putInt(SPreferences.KEY_UID, uid).apply();
    }

    public void removeUid() {
        remove(SPreferences.KEY_UID);
    }

    public String getPhone() {
        return mPreferences.getString(SPreferences.KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        mPreferences.edit().putString(SPreferences.KEY_PHONE, phone).apply();
    }

    public void removePhone() {
        remove(SPreferences.KEY_PHONE);
    }

    public boolean getHasPayPassword() {
        return mPreferences.getBoolean(SPreferences.KEY_HAS_SET_PAYPASSWORD, false);
    }

    public void setHasPaypassword(boolean hasPayPassword) {
        mPreferences.edit().putBoolean(SPreferences.KEY_HAS_SET_PAYPASSWORD, hasPayPassword).apply();
    }

    public void removeHasPayPassword() {
        remove(SPreferences.KEY_HAS_SET_PAYPASSWORD);
    }

    public String getHeadImgUrl() {
        return mPreferences.getString(SPreferences.KEY_HEAD_IMG_URL, "");
    }

    public void setHeadImgUrl(String url) {
        mPreferences.edit().putString(SPreferences.KEY_HEAD_IMG_URL, url).apply();
    }

    public String getNickname() {
        return mPreferences.getString(SPreferences.KEY_NICKNAME, "");
    }

    public void setNickname(String nickname) {
        mPreferences.edit().putString(SPreferences.KEY_NICKNAME, nickname).apply();
    }

    public void removeRemainUnlockCount() {
        remove(SPreferences.KEY_REMAIN_UNLOCK_COUNT);
    }

    public void removeRealNameAuthorityState() {
        remove(SPreferences.KEY_AUTHORITY_STATE);
    }

    public void removeAuthInfo() {
        mPreferences.edit().remove(SPreferences.KEY_AUTH_NAME).remove(SPreferences.KEY_AUTH_IDENTITY_ID)
                .remove(SPreferences.KEY_AUTH_TIME).apply();
    }

    public String getPatternSha1() {
        return mPreferences.getString(SPreferences.KEY_PATTERN_SHA1, "");
    }

    public void removePatternSha1() {
        remove(SPreferences.KEY_PATTERN_SHA1);
    }

    private static final String KEY_ZJ_SEARCH_HISTORY = "key_zj_search_history";
    private static final int ZJ_SEARCH_HISTORY_MAX = 10;

    /** The words searched for in the radio, the latest first. */
    public java.util.List<String> getZjSearchHistory() {
        java.util.List<String> history = new java.util.ArrayList<>();
        for (String word : mPreferences.getString(KEY_ZJ_SEARCH_HISTORY, "").split("\n")) {
            if (!word.isEmpty()) {
                history.add(word);
            }
        }
        return history;
    }

    /** Puts the word first in the radio's search history (once), keeping the latest ten. */
    public void addZjSearchHistory(String word) {
        java.util.List<String> history = getZjSearchHistory();
        history.remove(word);
        history.add(0, word);
        while (history.size() > ZJ_SEARCH_HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        mPreferences.edit().putString(KEY_ZJ_SEARCH_HISTORY, android.text.TextUtils.join("\n", history)).apply();
    }

    public void clearZjSearchHistory() {
        remove(KEY_ZJ_SEARCH_HISTORY);
    }
}
