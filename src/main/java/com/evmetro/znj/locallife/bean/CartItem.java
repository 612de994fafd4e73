/*
 * A cart or order line. checked is transient, so Java serialization and Gson both skip it. sum
 * adds price times count for each line, so 2 × 3.5 plus 1 × 10 gives 17.0, and an empty list gives
 * 0.
 */
package com.evmetro.znj.locallife.bean;

import java.io.Serializable;
import java.util.List;

/** A line of the shopping cart, or of an order. */
public class CartItem implements Serializable {
    public int goodsId;
    public String name;
    public String standard;
    public double price;
    public int count;
    public transient boolean checked;

    public CartItem(int goodsId, String name, String standard, double price, int count) {
        this.goodsId = goodsId;
        this.name = name;
        this.standard = standard;
        this.price = price;
        this.count = count;
    }

    public static double sum(List<CartItem> items) {
        double sum = 0;
        for (CartItem item : items) {
            sum += item.price * item.count;
        }
        return sum;
    }
}
