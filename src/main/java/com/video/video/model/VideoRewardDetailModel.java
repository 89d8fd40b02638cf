/*
 * Carries one page of reward heat data: overall live counts and heat, the same figures split into
 * monitored and unmonitored parts, a VIP flag, an update time text and a list of per-user
 * VideoRewordModel rows. Every value sits in a public field with a getter and setter, so callers
 * may read it either way. The endPage flag tells whether this page is the last one.
 */
package com.video.video.model;

import com.video.basic.model.ListModel;

import java.util.List;

public class VideoRewardDetailModel {

    public String dataUpdateTime;
    /**
     * Boxed Boolean, so it is null until set; isEndPage returns it as is, and a caller that
     * unboxes it to boolean must handle null.
     */
    public Boolean endPage;
    /**
     * These int counts and heats are 0 when never set.
     */
    public int monitorLiveTotalHeat;
    public int monitorLiveTotalNum;
    public int totalLiveHeat;
    public int totalLiveNum;
    public int unMonitorLiveTotalHeat;
    public int unMonitorLiveTotalNum;
    public ListModel.VipFlagModel vip;
    /**
     * Per-user rows, null until set; each row reports its own item type to a list adapter.
     */
    public List<VideoRewordModel> userHeatListResult;

    public String getDataUpdateTime() {
        return dataUpdateTime;
    }

    public int getMonitorLiveTotalHeat() {
        return monitorLiveTotalHeat;
    }

    public int getMonitorLiveTotalNum() {
        return monitorLiveTotalNum;
    }

    public int getTotalLiveHeat() {
        return totalLiveHeat;
    }

    public int getTotalLiveNum() {
        return totalLiveNum;
    }

    public int getUnMonitorLiveTotalHeat() {
        return unMonitorLiveTotalHeat;
    }

    public int getUnMonitorLiveTotalNum() {
        return unMonitorLiveTotalNum;
    }

    public ListModel.VipFlagModel getVip() {
        return vip;
    }

    public List<VideoRewordModel> getUserHeatListResult() {
        return userHeatListResult;
    }

    public Boolean isEndPage() {
        return endPage;
    }

    public void setDataUpdateTime(String dataUpdateTime) {
        this.dataUpdateTime = dataUpdateTime;
    }

    public void setEndPage(Boolean endPage) {
        this.endPage = endPage;
    }

    public void setMonitorLiveTotalHeat(int monitorLiveTotalHeat) {
        this.monitorLiveTotalHeat = monitorLiveTotalHeat;
    }

    public void setMonitorLiveTotalNum(int monitorLiveTotalNum) {
        this.monitorLiveTotalNum = monitorLiveTotalNum;
    }

    public void setTotalLiveHeat(int totalLiveHeat) {
        this.totalLiveHeat = totalLiveHeat;
    }

    public void setTotalLiveNum(int totalLiveNum) {
        this.totalLiveNum = totalLiveNum;
    }

    public void setUnMonitorLiveTotalHeat(int unMonitorLiveTotalHeat) {
        this.unMonitorLiveTotalHeat = unMonitorLiveTotalHeat;
    }

    public void setUnMonitorLiveTotalNum(int unMonitorLiveTotalNum) {
        this.unMonitorLiveTotalNum = unMonitorLiveTotalNum;
    }

    public void setVip(ListModel.VipFlagModel vip) {
        this.vip = vip;
    }

    public void setUserHeatListResult(List<VideoRewordModel> userHeatListResult) {
        this.userHeatListResult = userHeatListResult;
    }
}
