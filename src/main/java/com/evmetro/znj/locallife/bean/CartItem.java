package com.evmetro.znj.locallife.bean;

/** A line of the shopping cart. */
public class CartItem {
    public int goodsId;
    public String name;
    public String standard;
    public double price;
    public int count;
    public transient boolean checked;
}
