/*
 * A serializable comment record that also implements the ZjMsgData item accessors, so comments can
 * be drawn by code built for ZjMsgData. Replies nest as a list of the same type. The plain getters
 * and setters hold the received fields. The getItem methods map those fields onto the ZjMsgData
 * names. Sound, praise, ownership and several counts have no backing fields, so they return fixed
 * values: "N", an empty string, null or false. Images are converted to ZjImgOne objects on every
 * call rather than stored in that form.
 */
package com.evmetro.znj.news.model;

import android.text.TextUtils;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.community.forum.model.GlobalImageItemBean;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.bean.ZjImgOne;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjMsgData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsCommentItem extends ZjMsgData implements Serializable {
    private String id;
    private String msgType;
    /**
     * Stays 0 until setViewType is called.
     */
    private int viewType = 0;
    private String floor;
    private String uid;
    private String commentId;
    private String isAnonymous;
    private String userName;
    private String imgUrl;
    private String medalLevel;
    private String createTime;
    private String content;
    /**
     * Nested replies of the same type; getItemCmtList does not expose them, so they are reached
     * only through getCommentList.
     */
    private List<NewsCommentItem> commentList;
    private String parentId;
    private int subCommentSize;
    private boolean isAllShow = false;
    private String status;
    /**
     * Image entries in their received form; getItemImgList converts them for the ZjMsgData side.
     */
    private List<GlobalImageItemBean> bcImgList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getViewType() {
        return viewType;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMedalLevel() {
        return medalLevel;
    }

    public void setMedalLevel(String medalLevel) {
        this.medalLevel = medalLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<NewsCommentItem> getCommentList() {
        return commentList;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCommentList(List<NewsCommentItem> commentList) {
        this.commentList = commentList;
    }

    public int getSubCommentSize() {
        return subCommentSize;
    }

    public void setSubCommentSize(int subCommentSize) {
        this.subCommentSize = subCommentSize;
    }

    public boolean isAllShow() {
        return isAllShow;
    }

    public void setAllShow(boolean allShow) {
        isAllShow = allShow;
    }

    public List<GlobalImageItemBean> getBcImgList() {
        return bcImgList;
    }

    public void setBcImgList(List<GlobalImageItemBean> bcImgList) {
        this.bcImgList = bcImgList;
    }

    @Override
    public boolean isVisible() {
        // Always reports not visible.
        return false;
    }

    @Override
    public <T extends ZjMsgComment> List<T> getItemCmtList() {
        return null;
    }

    @Override
    public String getItemUserId() {
        return uid;
    }

    @Override
    public String getItemUserName() {
        return userName;
    }

    @Override
    public String getItemUserIcon() {
        return imgUrl;
    }

    @Override
    public String getItemUserLevel() {
        return medalLevel;
    }

    @Override
    public String getItemIsAnonymous() {
        return isAnonymous;
    }

    @Override
    public String getItemPostId() {
        // Uses commentId and falls back to id when commentId is null or empty. For example,
        // commentId "" with id "42" gives "42".
        return TextUtils.isEmpty(commentId) ? id : commentId;
    }

    @Override
    public String getItemPostTime() {
        // Formats the raw createTime with the shared date pattern on each call; nothing is cached.
        return TimeUtils.formatTime(createTime, Constants.DateFormat.YYYY_MM_DD_HHMM_SS);
    }

    @Override
    public String getItemPostContent() {
        return content;
    }

    @Override
    public List<ZjImgOne> getItemImgList() {
        // A new list on each call; it is empty rather than null when bcImgList is null. Width and
        // height become strings by concatenation, so a width of 640 becomes "640".
        List<ZjImgOne> zjImgList = new ArrayList<>();
        if (bcImgList != null) {
            for (GlobalImageItemBean imgItem : bcImgList) {
                ZjImgOne zjImg = new ZjImgOne();
                zjImg.setImgUrl(imgItem.getImgUrl());
                zjImg.setImageWidth(imgItem.getWidth() + "");
                zjImg.setImageHeight(imgItem.getHeight() + "");
                zjImgList.add(zjImg);
            }
        }

        return zjImgList;
    }

    @Override
    public String getItemViewNums() {
        // The view count has no backing field and is null.
        return null;
    }

    @Override
    public String getItemIsSound() {
        // Sound is never present: the flag is "N" and the duration is an empty string.
        return "N";
    }

    @Override
    public String getItemSoundSec() {
        return "";
    }

    @Override
    public String getItemRewardCnt() {
        // The reward count is null, but the reply count below is an empty string, so callers must
        // handle both kinds of blank.
        return null;
    }

    @Override
    public String getItemReplyCnt() {
        return "";
    }

    @Override
    public String getItemPraiseNums() {
        // The praise count is null and hasPraised is false.
        return null;
    }

    @Override
    public boolean hasPraised() {
        return false;
    }

    @Override
    public String getItemIsMine() {
        // Never marked as the viewer's own item.
        return "N";
    }

    @Override
    public String getItemFrom() {
        // No origin value; always null.
        return null;
    }
}
