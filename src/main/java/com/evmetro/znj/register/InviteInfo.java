package com.evmetro.znj.register;

/**
 * The inviter the server knows for a phone: none when inviterUid is 0.
 */
public class InviteInfo {

    private int inviterUid;
    private String inviterPhone;
    private String inviterName;

    public int getInviterUid() {
        return inviterUid;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }

    public String getInviterName() {
        return inviterName;
    }
}
