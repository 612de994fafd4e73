package com.evmetro.znj.mine.settings.bank;

/**
 * A bank a card can be added for.
 */
public class Bank {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
