package com.evmetro.znj.login.entity;

/**
 * The phone number that the one-tap login token stands for.
 */
public class MobileInfo {

    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
