package com.evmetro.znj.locallife.bean;

/** A shop coupon the user can take. */
public class CouponItem {
    public int id;
    public String name;
    public boolean obtained;
}
