/*
 * Wraps one private preferences file in a lazily created singleton, with a getter, setter or
 * remover for each stored value. Every write uses apply(), which updates the in-memory values at
 * once and writes to disk in the background. The three search histories each store a list as one
 * newline-joined string. They are trimmed to the latest ten on save and rebuilt by splitting on
 * read.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.util.Constants.SPreferences;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings and login state, under the Constants.SPreferences keys.
 */
public class SharedPreferenceManager {

    private static final String NAME = "znj_preferences";
    private static SharedPreferenceManager sInstance;

    private final SharedPreferences mPreferences;

    /**
     * synchronized so two threads cannot each create an instance. The application context ties the
     * file to the process rather than to one screen.
     */
    public static synchronized SharedPreferenceManager instance() {
        if (sInstance == null) {
            sInstance = new SharedPreferenceManager(ZNJApplication.getInstance());
        }
        return sInstance;
    }

    private SharedPreferenceManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public int getUid() {
        // -1 when no uid is stored, which is also the value after removeUid.
        return mPreferences.getInt(SPreferences.KEY_UID, -1);
    }

    public void setUid(int uid) {
        mPreferences.edit().putInt(SPreferences.KEY_UID, uid).apply();
    }

    public void removeUid() {
        remove(SPreferences.KEY_UID);
    }

    public String getPhone() {
        // Here and below, unset strings read as "" rather than null.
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
        // After this, getRemainUnlockCount reads 5 again.
        remove(SPreferences.KEY_REMAIN_UNLOCK_COUNT);
    }

    public void removeRealNameAuthorityState() {
        remove(SPreferences.KEY_AUTHORITY_STATE);
    }

    public void removeAuthInfo() {
        // The three real-name values that setAuthInfo writes together are removed in one edit, so
        // they go together too.
        mPreferences.edit().remove(SPreferences.KEY_AUTH_NAME).remove(SPreferences.KEY_AUTH_IDENTITY_ID)
                .remove(SPreferences.KEY_AUTH_TIME).apply();
    }

    public String getPatternSha1() {
        return mPreferences.getString(SPreferences.KEY_PATTERN_SHA1, "");
    }

    public void removePatternSha1() {
        remove(SPreferences.KEY_PATTERN_SHA1);
    }

    /** The tip shown under a news article ("" when none). */
    public String getNewsTips() {
        return mPreferences.getString(SPreferences.KEY_NEWS_TIPS, "");
    }

    private static final String KEY_NEWS_SEARCH_HISTORY = "key_news_search_history";
    private static final int NEWS_SEARCH_HISTORY_MAX = 10;

    /** The words searched for in the news, the latest first. */
    public List<String> getNewsSearchHistory() {
        // Stored as one string with a newline between words. Empty pieces, as from a missing
        // value, are dropped, so no saved history gives an empty list. A word containing a newline
        // would come back as two words.
        String saved = mPreferences.getString(KEY_NEWS_SEARCH_HISTORY, "");
        List<String> history = new ArrayList<>();
        for (String word : saved.split("\n")) {
            if (!word.isEmpty()) {
                history.add(word);
            }
        }
        return history;
    }

    /** Puts the word first in the history (once), keeping the latest ten. */
    public void addNewsSearchHistory(String word) {
        List<String> history = getNewsSearchHistory();
        // List.remove(Object) drops the first equal entry. Since saves never hold duplicates, this
        // moves an existing word to the front instead of repeating it.
        history.remove(word);
        history.add(0, word);
        // Example: ten saved words plus a new one make eleven, so the oldest, last entry is
        // dropped.
        while (history.size() > NEWS_SEARCH_HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        // TextUtils.join writes back the newline format that getNewsSearchHistory splits.
        mPreferences.edit().putString(KEY_NEWS_SEARCH_HISTORY, TextUtils.join("\n", history)).apply();
    }

    public void clearNewsSearchHistory() {
        // Removing the key makes the next read return an empty list.
        remove(KEY_NEWS_SEARCH_HISTORY);
    }

    public boolean getHasSetFingerprintPwd() {
        return mPreferences.getBoolean(SPreferences.KEY_HAS_SET_FINGERPRINT_PWD, false);
    }

    public void setHasSetFingerprintPwd(boolean hasSet) {
        mPreferences.edit().putBoolean(SPreferences.KEY_HAS_SET_FINGERPRINT_PWD, hasSet).apply();
    }

    public boolean getNeedValifyLockPattern() {
        return mPreferences.getBoolean(SPreferences.KEY_NEED_VALIFY_LOCK_PATTERN, false);
    }

    public void setNeedValifyLockPattern(boolean need) {
        mPreferences.edit().putBoolean(SPreferences.KEY_NEED_VALIFY_LOCK_PATTERN, need).apply();
    }

    public void setPatternSha1(String sha1) {
        mPreferences.edit().putString(SPreferences.KEY_PATTERN_SHA1, sha1).apply();
    }

    /** The pattern tries left; all 5 while none is stored. */
    public int getRemainUnlockCount() {
        return mPreferences.getInt(SPreferences.KEY_REMAIN_UNLOCK_COUNT, 5);
    }

    public void setRemainUnlockCount(int count) {
        mPreferences.edit().putInt(SPreferences.KEY_REMAIN_UNLOCK_COUNT, count).apply();
    }

    public boolean isHideBalance() {
        return mPreferences.getBoolean(SPreferences.KEY_HIDE_BALANCE, false);
    }

    public void setHideBalance(boolean hide) {
        mPreferences.edit().putBoolean(SPreferences.KEY_HIDE_BALANCE, hide).apply();
    }

    /** The name, ID number and time of the user's passed real-name check. */
    public void setAuthInfo(String name, String identityId, String time) {
        // One edit writes all three values, so they are stored together.
        mPreferences.edit().putString(SPreferences.KEY_AUTH_NAME, name)
                .putString(SPreferences.KEY_AUTH_IDENTITY_ID, identityId)
                .putString(SPreferences.KEY_AUTH_TIME, time).apply();
    }

    public String getAuthName() {
        return mPreferences.getString(SPreferences.KEY_AUTH_NAME, "");
    }

    public String getAuthIdentityId() {
        return mPreferences.getString(SPreferences.KEY_AUTH_IDENTITY_ID, "");
    }

    public String getAuthTime() {
        return mPreferences.getString(SPreferences.KEY_AUTH_TIME, "");
    }

    private static final String KEY_ZJ_SEARCH_HISTORY = "key_zj_search_history";
    private static final int ZJ_SEARCH_HISTORY_MAX = 10;

    /** The words searched for in the radio, the latest first. */
    public List<String> getZjSearchHistory() {
        List<String> history = new ArrayList<>();
        // Same newline format and empty-piece rule as the news history, under its own key.
        for (String word : mPreferences.getString(KEY_ZJ_SEARCH_HISTORY, "").split("\n")) {
            if (!word.isEmpty()) {
                history.add(word);
            }
        }
        return history;
    }

    /** Puts the word first in the radio's search history (once), keeping the latest ten. */
    public void addZjSearchHistory(String word) {
        List<String> history = getZjSearchHistory();
        // Example: saved [a, b, c] with word b gives [b, a, c].
        history.remove(word);
        history.add(0, word);
        while (history.size() > ZJ_SEARCH_HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        mPreferences.edit().putString(KEY_ZJ_SEARCH_HISTORY, TextUtils.join("\n", history)).apply();
    }

    public void clearZjSearchHistory() {
        remove(KEY_ZJ_SEARCH_HISTORY);
    }

    private static final String KEY_SHOP_SEARCH_HISTORY = "key_shop_search_history";

    /** The words searched among shops and goods, latest first (ten at most). */
    public List<String> getShopSearchHistory() {
        // Read exactly like the other histories. The ten-word limit is applied only when saving.
        List<String> history = new ArrayList<>();
        for (String word : mPreferences.getString(KEY_SHOP_SEARCH_HISTORY, "").split("\n")) {
            if (!word.isEmpty()) {
                history.add(word);
            }
        }
        return history;
    }

    public void addShopSearchHistory(String word) {
        List<String> history = getShopSearchHistory();
        history.remove(word);
        history.add(0, word);
        // subList keeps at most the first ten, the same cut the other histories make with a loop.
        // With five words, it keeps all five.
        mPreferences.edit().putString(KEY_SHOP_SEARCH_HISTORY,
                TextUtils.join("\n", history.subList(0, Math.min(10, history.size())))).apply();
    }

    public void clearShopSearchHistory() {
        remove(KEY_SHOP_SEARCH_HISTORY);
    }
}
