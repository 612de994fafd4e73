package com.evmetro.znj.radio.model;

/** The programme the broadcast is airing (broadcast/live). */
public class LiveProgram {

    public String programId;
    public String radioName;
    public String title;
    public String desc;
    public String imgUrl;
}
