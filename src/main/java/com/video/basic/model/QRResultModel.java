/*
 * Carries sixteen independent String values, each with a public field plus a plain getter and
 * setter, with no defaults, checks or links between them.
 */
package com.video.basic.model;

public class QRResultModel {
    /**
     * Fields are public, so code can read or write them directly or through the accessors; both
     * paths reach the same field because the accessors only return or assign it.
     */
    public String buyAfter;
    public String feedBack;
    public String groupBuying;
    public String groupQRCode;
    public String inscription;
    public String interests;
    public String likeQRCode;
    public String likeSuccess;
    public String liveReport;
    public String minBuy;
    public String minBuyAfter;
    public String packageBuy;
    public String pkReport;
    public String videoDetail;
    public String vipMinBuy;
    public String course;

    /**
     * Leaves every field null, so readers must handle null for any value that was never set.
     */
    public QRResultModel() {
    }

    /**
     * Getters hand back the stored reference unchanged, null included.
     */
    public String getBuyAfter() {
        return buyAfter;
    }

    public String getCourse() {
        return course;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public String getGroupBuying() {
        return groupBuying;
    }

    public String getGroupQRCode() {
        return groupQRCode;
    }

    public String getInscription() {
        return inscription;
    }

    public String getInterests() {
        return interests;
    }

    public String getLikeQRCode() {
        return likeQRCode;
    }

    public String getLikeSuccess() {
        return likeSuccess;
    }

    public String getLiveReport() {
        return liveReport;
    }

    public String getMinBuy() {
        return minBuy;
    }

    public String getMinBuyAfter() {
        return minBuyAfter;
    }

    public String getPackageBuy() {
        return packageBuy;
    }

    public String getPkReport() {
        return pkReport;
    }

    public String getVideoDetail() {
        return videoDetail;
    }

    public String getVipMinBuy() {
        return vipMinBuy;
    }

    /**
     * Setters accept null, empty or any other text without checks and overwrite the previous
     * value.
     */
    public void setBuyAfter(String buyAfter) {
        this.buyAfter = buyAfter;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public void setGroupBuying(String groupBuying) {
        this.groupBuying = groupBuying;
    }

    public void setGroupQRCode(String groupQRCode) {
        this.groupQRCode = groupQRCode;
    }

    public void setInscription(String inscription) {
        this.inscription = inscription;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setLikeQRCode(String likeQRCode) {
        this.likeQRCode = likeQRCode;
    }

    public void setLikeSuccess(String likeSuccess) {
        this.likeSuccess = likeSuccess;
    }

    public void setLiveReport(String liveReport) {
        this.liveReport = liveReport;
    }

    public void setMinBuy(String minBuy) {
        this.minBuy = minBuy;
    }

    public void setMinBuyAfter(String minBuyAfter) {
        this.minBuyAfter = minBuyAfter;
    }

    public void setPackageBuy(String packageBuy) {
        this.packageBuy = packageBuy;
    }

    public void setPkReport(String pkReport) {
        this.pkReport = pkReport;
    }

    public void setVideoDetail(String videoDetail) {
        this.videoDetail = videoDetail;
    }

    public void setVipMinBuy(String vipMinBuy) {
        this.vipMinBuy = vipMinBuy;
    }
}
