package com.evmetro.znj.mine.settings.authentication;

/**
 * A passed real-name check: the name and ID number checked, when, and whether it was the user's
 * first.
 */
public class AuthResult {

    private String name;
    private String identityId;
    private String authTime;
    private boolean first;

    public String getName() {
        return name;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getAuthTime() {
        return authTime;
    }

    public boolean isFirst() {
        return first;
    }
}
