package com.evmetro.znj.zjfm.bean.radio;

/**
 * A micro topic: title and picture; in its detail (radio/topicdetail) also its programme, text,
 * writer, time, views and recommendations.
 */
public class ZJTopicDTO {

    private String title;
    private String img;
    private String programId;
    private String content;
    private String userName;
    private String createTime;
    private int isHost;
    private int level;
    private int isRecommend;
    private int recommendNum;
    private int viewCount;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getProgramId() {
        return programId;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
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
