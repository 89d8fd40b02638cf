/*
 * Describes one purchasable item: its title, description and mark text, a line price and a
 * discount price as longs, a give time, and a string SKU id. The object also serves as a
 * multi-type list entry. Whatever itemType holds is what the list adapter sees as this row's view
 * type, so rows switch layout through that field.
 */
package com.torsavio.module_live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements MultiItemEntity, whose getItemType is overridden and returns the itemType field.
 */
public class ItemBuyMonitorCountModel implements MultiItemEntity {
  public int giveTime;
  public int id;
  public String itemDesc;
  /**
   * The discount price and the line price are stored independently. No code here compares them or
   * derives one from the other.
   */
  public long itemDiscountPrice;
  public String itemId;
  public long itemLinePrice;
  public String itemMark;
  public String itemTitle;
  /**
   * It is 0 until setItemType is called. Changing it after the entry is in a list changes the type
   * the adapter reads for that row.
   */
  public int itemType;
  /**
   * Kept as a String here, while CanAddLiveNumItemModel stores its skuId as a long. Values moving
   * between the two need conversion.
   */
  public String skuId;

  public int getGiveTime() {
    return giveTime;
  }

  public int getId() {
    return id;
  }

  public String getItemDesc() {
    return itemDesc;
  }

  public long getItemDiscountPrice() {
    return itemDiscountPrice;
  }

  public String getItemId() {
    return itemId;
  }

  public long getItemLinePrice() {
    return itemLinePrice;
  }

  public String getItemMark() {
    return itemMark;
  }

  public String getItemTitle() {
    return itemTitle;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public String getSkuId() {
    return skuId;
  }

  public void setGiveTime(int giveTime) {
    this.giveTime = giveTime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setItemDesc(String itemDesc) {
    this.itemDesc = itemDesc;
  }

  public void setItemDiscountPrice(long itemDiscountPrice) {
    this.itemDiscountPrice = itemDiscountPrice;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setItemLinePrice(long itemLinePrice) {
    this.itemLinePrice = itemLinePrice;
  }

  public void setItemMark(String itemMark) {
    this.itemMark = itemMark;
  }

  public void setItemTitle(String itemTitle) {
    this.itemTitle = itemTitle;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setSkuId(String skuId) {
    this.skuId = skuId;
  }
}
