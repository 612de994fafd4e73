package com.evmetro.znj.auction;

import java.io.Serializable;
import java.util.List;

/**
 * An auction: a plain one (status AuctionType.UNDER_AUCTION...) or a rising-price one (..._RISE).
 */
public class AuctionBean implements Serializable {

    public int id;
    public int status;
    public String name;
    public List<String> pics;
    /** The end, in milliseconds since the epoch. */
    public long endTime;
    public String detail;

    // plain auction
    public double fee;
    public int stock;
    public int offerNum;
    public int clickNum;
    public double endPrice;
    public Offer myOffer;

    // rising-price auction
    public double startPrice;
    public double addPrice;
    public double currentPrice;
    public String timeLimit;
    public String rule;
    public int providerId;
    public int offerCount;
    /** The latest offers, newest first. */
    public List<Offer> offers;

    /** The lowest price a new offer of a rising-price auction may have. */
    public double minOffer() {
        return offerCount == 0 ? startPrice : currentPrice + addPrice;
    }

    public static class Offer implements Serializable {
        public String nickName;
        public double price;
        public String time;
        public String remark;
        public int addressId;
    }

    public static class Provider {
        public String name;
        public String icon;
        public String address;
        public String tel;
        public double lat;
        public double lng;
        public String intro;
    }
}
