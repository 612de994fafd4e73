/*
 * One return of an order, Serializable so the return screens can pass it in Intent extras under
 * KEY_REGOODS_ITEM.
 */
package com.evmetro.znj.mine.returngoods;

import java.io.Serializable;
/** A return of an order (status: Constants.ReturnGoodsStatus). */
public class ReturnGoodsInfo implements Serializable {

  /**
   * The type argument of ReturnGoodsActivity.apply: sent goods, an unsent order, or virtual
   * vouchers.
   */
  public static final int TYPE_SENT = 1;
  public static final int TYPE_UNSENT = 2;
  public static final int TYPE_VIRTUAL = 3;

  public int returnId;
  public int orderId;
  public int status;
  public String goodsName;
  public String goodsImg;
  public int num;
  public double amount;
  public String reason;
  public String createTime;
  public String storeName;
  public String storeTel;
  public String payType;
  public String expressName;
  public String expressSn;
  public String remark;
}
