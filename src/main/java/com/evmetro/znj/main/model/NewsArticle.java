/*
 * Holds one news article as a serializable value with getters only. The fields are private and
 * have no setters or constructor, so only reflection, such as a JSON deserializer, can fill them.
 */
package com.evmetro.znj.main.model;

import java.io.Serializable;

/** One article of a news list; the int flags are 1 for yes. */
public class NewsArticle implements Serializable {

    /**
     * articleId and type match the two fields that NewsService.getNewsDetail sends to fetch the
     * full content.
     */
    private String articleId;
    private int type;
    private String title;
    private String previewImage;
    private int displayMode;
    private int isSource;
    private String source;
    private String sourceImgUrl;
    private int isClickNum;
    /**
     * viewed is kept as text rather than a number, unlike the int flags around it.
     */
    private String viewed;
    private int isHighLight;
    /**
     * createTime is plain text, and nothing here parses it as a date.
     */
    private String createTime;

    public String getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getIsSource() {
        return isSource;
    }

    public String getSource() {
        return source;
    }

    public String getSourceImgUrl() {
        return sourceImgUrl;
    }

    public int getIsClickNum() {
        return isClickNum;
    }

    public String getViewed() {
        return viewed;
    }

    public int getIsHighLight() {
        return isHighLight;
    }

    public String getCreateTime() {
        return createTime;
    }
}
