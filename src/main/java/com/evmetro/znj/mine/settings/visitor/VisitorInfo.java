/*
 * Holds one visitor as read from the list request, passed between screens whole as a Serializable
 * intent extra.
 */
package com.evmetro.znj.mine.settings.visitor;

import java.io.Serializable;

/**
 * A visitor the user keeps; isSelf 1 marks the user's own entry.
 */
public class VisitorInfo implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String idCard;
    private int isSelf;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Any value other than 1, including the default 0, reads as not self.
     */
    public boolean isSelf() {
        return isSelf == 1;
    }
}
