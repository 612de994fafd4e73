package com.evmetro.znj.locallife.bean;

import java.util.List;

/**
 * A goods as the lists and the product detail show it. snapEnd is the end of a snap-up sale in
 * milliseconds (0: no snap-up); type is a Constants.GoodsType.
 */
public class GoodsItem {
    public int id;
    public int shopId;
    public int type;
    public String name;
    public String desc;
    public String image;
    public String zoneName;
    public String service;
    public double price;
    public double originalPrice;
    public double freight;
    public int stock;
    public int sales;
    public long snapEnd;
    public int snapTotal;
    public boolean collected;
    public boolean remind;
    public boolean needBuyPassword;
    public List<String> labels;
    public List<String> standards;
}
