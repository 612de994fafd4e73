package com.evmetro.znj.locallife.bean;

import java.io.Serializable;

/** A shop; passed to the map screen as Constants.IntentKey.KEY_STORE_INFO. */
public class ShopInfo implements Serializable {
    public String name;
    public String pic;
    public String address;
    public String tel;
    public String intro;
    public double lat;
    public double lng;
    public int goodsNum;
    public int salesNum;
}
