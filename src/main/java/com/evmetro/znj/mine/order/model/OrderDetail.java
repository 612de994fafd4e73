/*
 * Holds one order as plain public fields filled from the response, with nested goods, vouchers and
 * optional return info. It is Serializable so it can travel in Intent extras, as the physical
 * detail header does under KEY_ORDER_DETAIL. Its nested types are Serializable for the same
 * reason.
 */
package com.evmetro.znj.mine.order.model;

import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;

import java.io.Serializable;
import java.util.List;

/** An order as gdmmOrder/detail gives it. */
public class OrderDetail implements Serializable {

    public int orderId;
    /**
     * Compared against Constants.GoodsType.VIRTUAL and PHYSICAL to choose which screen and which
     * return entry apply.
     */
    public int goodsType;
    public int status;
    public int storeId;
    public String storeName;
    public String storeLogo;
    public String recipient;
    public String phone;
    public String address;
    public String remark;
    public String payTime;
    public String payType;
    public double goodsFee;
    public double discount;
    public double logisticsFee;
    public double realFee;
    public String endTime;
    /**
     * May be null; OrderGoodsAdapter then shows only its header, and the voucher panel reads
     * element 0.
     */
    public List<Goods> goods;
    public List<Voucher> vouchers;
    /**
     * Null when the order has no return; a non-null value is what leads the detail header to the
     * return-detail screen.
     */
    public ReturnGoodsInfo returnInfo;

    public static class Goods implements Serializable {
        public int goodsId;
        public String name;
        public String img;
        public double price;
        public int num;
    }

    public static class Voucher implements Serializable {
        public String code;
        /**
         * Used as an index into the order_voucher_status string array.
         */
        public int status;
    }
}
