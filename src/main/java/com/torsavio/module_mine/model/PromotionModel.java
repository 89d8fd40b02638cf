/*
 * Describes one order record: the buyer nickname, item title, order number and creation time as
 * text, the order price and commission as ints, an int order source and a text settle status. The
 * accessors pass values straight through to the public fields.
 */
package com.torsavio.module_mine.model;

public class PromotionModel {
  public String buyUserNickName;
  /**
   * Held separately from orderPrice. No code here derives it from the price.
   */
  public int commission;
  public String itemTitle;
  /**
   * Kept as raw text and never parsed, so its format is whatever the caller supplies.
   */
  public String orderCreateTime;
  public String orderNo;
  public int orderPrice;
  /**
   * An int with no defined values here. Any number is accepted.
   */
  public int orderSource;
  /**
   * A free String rather than a fixed set of values, so no status is checked.
   */
  public String settleStatus;

  public String getBuyUserNickName() {
    return buyUserNickName;
  }

  public int getCommission() {
    return commission;
  }

  public String getItemTitle() {
    return itemTitle;
  }

  public String getOrderCreateTime() {
    return orderCreateTime;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public int getOrderPrice() {
    return orderPrice;
  }

  public int getOrderSource() {
    return orderSource;
  }

  public String getSettleStatus() {
    return settleStatus;
  }

  public void setBuyUserNickName(String buyUserNickName) {
    this.buyUserNickName = buyUserNickName;
  }

  public void setCommission(int commission) {
    this.commission = commission;
  }

  public void setItemTitle(String itemTitle) {
    this.itemTitle = itemTitle;
  }

  public void setOrderCreateTime(String orderCreateTime) {
    this.orderCreateTime = orderCreateTime;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setOrderPrice(int orderPrice) {
    this.orderPrice = orderPrice;
  }

  public void setOrderSource(int orderSource) {
    this.orderSource = orderSource;
  }

  public void setSettleStatus(String settleStatus) {
    this.settleStatus = settleStatus;
  }
}
