/*
 * Exposes an article's extra detail fields, on top of what it inherits from NewsArticle: audio and
 * video links, the video's cover image, formatted HTML, a show flag, related articles, the
 * server's time and a share link. Nothing in the class sets them, and they are read only through
 * its getters.
 */
package com.evmetro.znj.news.model;

import com.evmetro.znj.main.model.NewsArticle;

import java.util.List;

/** One article in full, for its detail screen. */
public class NewsContentItem extends NewsArticle {

    private String audioUrl;
    private String videoUrl;
    private String videoImgUrl;
    private String formatHtml;
    private int isShowNews;
    private List<NewsArticle> relatedNewsList;
    /**
     * Kept as a string, the form in which NewsSearchActivity passes a server time to
     * TimeUtils.getTimeFormatText.
     */
    private String serverTime;
    private String shareUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public String getFormatHtml() {
        return formatHtml;
    }

    public int getIsShowNews() {
        return isShowNews;
    }

    public List<NewsArticle> getRelatedNewsList() {
        return relatedNewsList;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
