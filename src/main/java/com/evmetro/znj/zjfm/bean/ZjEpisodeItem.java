package com.evmetro.znj.zjfm.bean;

/**
 * An episode of an album (choice/programList, choice/programDetail). The time is
 * "yyyy-MM-dd HH:mm:ss", the play count a decimal integer.
 */
public class ZjEpisodeItem extends ZjAbsAudioPlayItem {

    private String episodeId;
    private String albumId;
    private String episodeName;
    private String episodeTime;
    private String episodeDesc;
    private String episodePlayCnt;
    private int postNum;
    private String playUrl;
    private String imgUrl;
    /** 1 when the logged-in user has it among the favourites. */
    private int isCollect;

    public String getEpisodeId() {
        return episodeId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeTime() {
        return episodeTime;
    }

    public String getEpisodeDesc() {
        return episodeDesc;
    }

    public String getEpisodePlayCnt() {
        return episodePlayCnt;
    }

    public int getPostNum() {
        return postNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    @Override
    public String getAudioPlayId() {
        return episodeId;
    }

    @Override
    public String getAudioPlayUrl() {
        return playUrl;
    }

    @Override
    public String getAudioTitle() {
        return episodeName;
    }

    @Override
    public String getAudioThumbImgUrl() {
        return imgUrl;
    }
}
