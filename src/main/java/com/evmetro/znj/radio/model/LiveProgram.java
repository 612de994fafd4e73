package com.evmetro.znj.radio.model;

/**
 * The programme the broadcast is airing (broadcast/live): its station, title, description and
 * pictures; its play list is ZJApi.getBcPlayList(programId).
 */
public class LiveProgram {

    private String programId;
    private String radioName;
    private String title;
    private String desc;
    private String imgUrl;
    private String bgUrl;

    public String getProgramId() {
        return programId;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }
}
