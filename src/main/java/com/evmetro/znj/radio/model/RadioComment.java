package com.evmetro.znj.radio.model;

/**
 * A comment or live message as the server keeps it: what the comment bar sent, with its writer.
 */
public class RadioComment {

    private int id;
    private int uid;
    private String nickName;
    private String content;
    /** "1" when sent anonymously. */
    private String anonymous;
    /** The picked images, comma-separated. */
    private String images;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public boolean isAnonymous() {
        return "1".equals(anonymous);
    }

    public String getImages() {
        return images;
    }
}
