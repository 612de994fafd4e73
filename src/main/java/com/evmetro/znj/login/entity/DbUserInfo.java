/*
 * A storable copy of UserInfo's fields. cloneUserInfo fills it from a UserInfo, and UserInfo's
 * DbUserInfo constructor reads it back field by field.
 */
package com.evmetro.znj.login.entity;

import java.util.List;

/**
 * The stored copy of the user's profile (RealmHelper).
 */
public class DbUserInfo {

    int uid;
    String phone;
    String nickName;
    String headImg;
    int hasSetPaypassword;
    List<Integer> sqForumIdList;
    List<Integer> forumIdList;

    /**
     * The two lists are assigned, not copied, so this object and the source share the same list
     * instances.
     */
    public void cloneUserInfo(UserInfo user) {
        uid = user.getUid();
        phone = user.getPhone();
        nickName = user.getNickName();
        headImg = user.getHeadImg();
        hasSetPaypassword = user.getHasSetPaypassword();
        sqForumIdList = user.getSqForumIdList();
        forumIdList = user.getForumIdList();
    }
}
