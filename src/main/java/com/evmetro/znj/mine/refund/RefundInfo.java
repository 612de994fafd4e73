/*
 * Refund data for the user: refundable balance, free refund count, card, phones, and the ways with
 * their id, label, fee rate and arrival text. It is Serializable so it can travel in fragment
 * arguments.
 */
package com.evmetro.znj.mine.refund;

import java.io.Serializable;
import java.util.List;

public class RefundInfo implements Serializable {

  public double balance;
  public int freeTimes;
  public String bankName;
  public String cardNo;
  public String tel;
  public String phone;
  public List<Way> ways;

  public static class Way implements Serializable {
    public int way;
    public String name;
    public double rate;
    public String arrive;
  }
}
