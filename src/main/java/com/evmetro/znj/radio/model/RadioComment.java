package com.evmetro.znj.radio.model;

/**
 * A comment or live message as the server keeps it: what the comment bar sent, with its writer.
 */
public class RadioComment {

    private String nickName;
    private String content;
    /** "1" when sent anonymously. */
    private String anonymous;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public boolean isAnonymous() {
        return "1".equals(anonymous);
    }
}
