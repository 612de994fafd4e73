package com.evmetro.znj.radio.model;

/** A comment or live message as the server keeps it, with its writer. */
public class RadioComment {

    public String nickName;
    public String content;
    /** "1" when sent anonymously. */
    public String anonymous;
}
