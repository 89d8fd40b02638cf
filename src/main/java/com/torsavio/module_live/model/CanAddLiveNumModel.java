/*
 * Carries the add quota data: a count and a minCount, each paired with a CountTipModel tip, plus a
 * customer QR code string, a level and a package item. All fields are public and mirrored by plain
 * accessors, except item, which is reached only through its field. Nothing here checks or derives
 * a value, so each value is whatever the response or a setter put there.
 */
package com.torsavio.module_live.model;

public class CanAddLiveNumModel {


    /**
     * count : 2
     * countTip : {"btnText":"xxx","icon":"xxx","jump":12,"text":"xxx","url":"xxx"}
     * customerQRCode : xxx
     * minCount : 6
     * minCountTip : {"btnText":"xxx","icon":"xxx","jump":12,"text":"xxx","url":"xxx"}
     */

    public int count;
    public CountTipModel countTip;
    public String customerQRCode;
    /**
     * level is an int with no range check, so any value the response carries is kept as it is, and
     * it is 0 when the response omits it.
     */
    public int level;
    /**
     * The 30-day monitor package: its SKU and price (fen).
     */
    public CanAddLiveNumItemModel item;
    /**
     * minCount and minCountTip form a second count and tip pair with the same types as count and
     * countTip, so code written for one pair can take the other.
     */
    public int minCount;
    public CountTipModel minCountTip;



    public int getCount() {
        return count;
    }

    public CountTipModel getCountTip() {
        return countTip;
    }

    public String getCustomerQRCode() {
        return customerQRCode;
    }

    public int getLevel() {
        return level;
    }

    public int getMinCount() {
        return minCount;
    }

    public CountTipModel getMinCountTip() {
        return minCountTip;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountTip(CountTipModel countTip) {
        this.countTip = countTip;
    }

    public void setCustomerQRCode(String customerQRCode) {
        this.customerQRCode = customerQRCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMinCountTip(CountTipModel minCountTip) {
        this.minCountTip = minCountTip;
    }
}
