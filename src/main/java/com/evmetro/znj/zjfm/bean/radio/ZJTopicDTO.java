package com.evmetro.znj.zjfm.bean.radio;

/**
 * A topic of a broadcast programme (radio/getTopicList, radio/topicdetail).
 */
public class ZJTopicDTO {

    private String programId;
    private String title;
    private String content;
    private String userName;
    private String imgUrl;
    private String createTime;
    private int isHost;
    private int level;
    private int isRecommend;
    private int recommendNum;
    private int viewCount;

    public String getProgramId() {
        return programId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isHost() {
        return isHost == 1;
    }

    public int getLevel() {
        return level;
    }

    public boolean isRecommend() {
        return isRecommend == 1;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public int getViewCount() {
        return viewCount;
    }
}
