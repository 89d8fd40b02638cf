/*
 * Pairs an int discount price with a long SKU id. Both are reachable as public fields and through
 * plain accessors that do no validation.
 */
package com.torsavio.module_live.model;

public class CanAddLiveNumItemModel {

  /**
   * itemDiscountPrice : 0
   * skuId : 0
   */

  public int itemDiscountPrice;
  public long skuId;


  public int getItemDiscountPrice() {
    return itemDiscountPrice;
  }

  public long getSkuId() {
    return skuId;
  }

  public void setItemDiscountPrice(int itemDiscountPrice) {
    this.itemDiscountPrice = itemDiscountPrice;
  }

  public void setSkuId(long skuId) {
    this.skuId = skuId;
  }
}
