/*
 * Holds one goods entry of a live room: item and live ids, title, picture, shop name, sale and
 * stock counts, selling price and volume. Its only behavior beyond the accessors is reporting
 * itemType. Because of that, the same class can fill rows of different layouts in a multi-type
 * list once callers set the type.
 */
package com.torsavio.module_live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements MultiItemEntity, whose getItemType() picks the row layout for the item; itemType chooses
 * which layout this entry uses.
 */
public class LiveDetailItemGoodsModel implements MultiItemEntity {


    /**
     * finderUserName : xxx
     * itemId : xxx
     * itemPicUrl : xxx
     * itemSale : 15
     * itemStock : 999
     * itemTitle : xx
     * liveId : 1
     * sellingPrice : 9558.0
     * sellingVolume : 4374
     * shopName : xxx
     */

    public String finderUserName;
    public String itemId;
    public String itemPicUrl;
    public int itemSale;
    public int itemStock;
    public String itemTitle;
    /**
     * liveId is held as a String while LiveDataModel.id is an int, so matching the two needs a
     * conversion instead of a direct comparison.
     */
    public String liveId;
    /**
     * sellingPrice is a double. The sample value 9558.0 is held exactly, but most fractional
     * prices are only binary approximations, so format the value before showing it.
     */
    public double sellingPrice;
    /**
     * sellingVolume is a double even though itemSale and itemStock are ints. A volume of 4374
     * comes back as 4374.0, and printing it directly shows the trailing .0.
     */
    public double sellingVolume;
    public String shopName;
    /**
     * 0 is the default row type. Any other value a caller sets must match a layout type registered
     * with the multi-type adapter.
     */
    public int itemType = 0;


    /**
     * Returns itemType unchanged. The adapter reads it for each row to pick that row's layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getFinderUserName() {
        return finderUserName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public int getItemSale() {
        return itemSale;
    }

    public int getItemStock() {
        return itemStock;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getLiveId() {
        return liveId;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getSellingVolume() {
        return sellingVolume;
    }

    public String getShopName() {
        return shopName;
    }

    public void setFinderUserName(String finderUserName) {
        this.finderUserName = finderUserName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public void setItemSale(int itemSale) {
        this.itemSale = itemSale;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSellingVolume(double sellingVolume) {
        this.sellingVolume = sellingVolume;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
