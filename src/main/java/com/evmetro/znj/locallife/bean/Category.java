package com.evmetro.znj.locallife.bean;

/** A goods category of the local-life tab. */
public class Category {
    public int id;
    public String name;
}
