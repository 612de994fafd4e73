package com.evmetro.znj.login.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's profile, as the server sends it.
 */
public class UserInfo {

    private int uid;
    private String phone;
    private String nickName;
    private String headImg;
    private int hasSetPaypassword;
    private List<Integer> sqForumIdList = new ArrayList<>();
    private List<Integer> forumIdList = new ArrayList<>();

    public UserInfo() {
    }

    /** With no stored profile (logged out): uid 0 and no forums. */
    public UserInfo(DbUserInfo db) {
        if (db == null) {
            return;
        }
        uid = db.uid;
        phone = db.phone;
        nickName = db.nickName;
        headImg = db.headImg;
        hasSetPaypassword = db.hasSetPaypassword;
        sqForumIdList = db.sqForumIdList;
        forumIdList = db.forumIdList;
    }

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    /** Bit 0 tells whether a pay password is set. */
    public int getHasSetPaypassword() {
        return hasSetPaypassword;
    }

    public List<Integer> getSqForumIdList() {
        return sqForumIdList;
    }

    public List<Integer> getForumIdList() {
        return forumIdList;
    }
}
