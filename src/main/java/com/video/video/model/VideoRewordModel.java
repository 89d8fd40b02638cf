/*
 * Describes one row of a reward list that a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library can render, which reads the row kind through getItemType.
 * A data row carries a nickname, level, live user type, heat index and ratio text, while a title
 * row is built with the one-argument constructor and sets only its type.
 */
package com.video.video.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoRewordModel implements MultiItemEntity {
    /**
     * Compared against TYPE_NORMAL (0) and TYPE_TITLE (1); the five-argument constructor leaves it
     * at 0, so rows built that way count as normal.
     */
    public int itemType;

    public String rewardNickname;
    public int userLevel;
    public int liveUserType;
    public int heatIndex;
    public String ratio;

    public VideoRewordModel(String rewardNickname, int userLevel, int liveUserType, int heatIndex, String ratio) {
        this.rewardNickname = rewardNickname;
        this.userLevel = userLevel;
        this.liveUserType = liveUserType;
        this.heatIndex = heatIndex;
        this.ratio = ratio;
    }

    public int getHeatIndex() {
        return heatIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLiveUserType() {
        return liveUserType;
    }

    public String getRatio() {
        return ratio;
    }

    public String getRewardNickname() {
        return rewardNickname;
    }

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Only a liveUserType of exactly 1 counts; 0, 2 or any other value gives false.
     */
    public boolean isLiveUser() {
        return liveUserType == 1;
    }

    public void setHeatIndex(int heatIndex) {
        this.heatIndex = heatIndex;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiveUserType(int liveUserType) {
        this.liveUserType = liveUserType;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setRewardNickname(String rewardNickname) {
        this.rewardNickname = rewardNickname;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public VideoRewordModel() {
    }

    public VideoRewordModel(int itemtype) {
        this.itemType = itemtype;
    }

    public static int TYPE_NORMAL = 0;
    public static int TYPE_TITLE = 1;
}
