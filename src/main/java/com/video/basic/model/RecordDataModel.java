/*
 * Holds one live session record as public fields with plain getters and setters, plus a
 * display-only show flag. getLiveTitle is the one derived value: it uses liveContent and falls
 * back to liveNickname when liveContent is empty. Numeric counters are primitives that default to
 * 0, and several loosely typed fields are declared as Object. The class never computes one field
 * from another, so any consistency between the values depends on whoever fills them.
 */
package com.video.basic.model;

import android.text.TextUtils;

public class RecordDataModel {

    /**
     * Starts true for every new instance, so a record counts as shown until setShow(false) is
     * called; no data field changes it.
     */
    public boolean show = true;

    /**
     * createDate, liveCategory, liveStatusRecord and userId are declared as Object, so they can
     * hold a value of any type, and callers must check the runtime type before casting.
     */
    public Object createDate;
    /**
     * The time fields are plain Strings; nothing here parses or checks them, so their format is
     * whatever was stored.
     */
    public String createTime;
    /**
     * Primitive counters read 0 when never set, so an absent count cannot be told apart from a
     * real zero; the same holds for id.
     */
    public int fansCountAdd;
    public String finderUserName;
    public long id;
    public Object liveCategory;
    public String liveContent;
    public String liveCover;
    public String liveEndTime;
    /**
     * Start and end fan counts are stored apart from fansCountAdd, and nothing here derives one
     * from the others, so the three values can disagree.
     */
    public int liveFansCountEnd;
    public int liveFansCountStart;
    public String liveHeadPic;
    public String liveId;
    public String liveNickname;
    public String liveStartTime;
    /**
     * liveStatus, status, monitorStatus and liveType are plain ints with no range checks in this
     * class.
     */
    public int liveStatus;
    public Object liveStatusRecord;
    public String liveTime;
    public int liveTotalHotCount;
    public int liveTotalLikeCount;
    public int liveTotalOnlineCount;
    public int liveTotalViewCount;
    public int liveType;
    public int monitorStatus;
    public String noticeStartTime;
    public int salesVolume;
    public int status;
    public String updateTime;
    public Object userId;

    public String getFinderUserName() {
        return finderUserName;
    }

    public void setFinderUserName(String finderUserName) {
        this.finderUserName = finderUserName;
    }

    /**
     * @return 直播题目 如果标题是空就显示直播间名称
     */
    public String getLiveTitle() {
        // TextUtils.isEmpty treats both null and "" as empty: with liveContent "" and liveNickname
        // "Room A" the result is "Room A", and if both are null it is null. A title made only of
        // spaces counts as non-empty and is returned as it is.
        return TextUtils.isEmpty(liveContent) ? liveNickname : liveContent;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFansCountAdd() {
        return fansCountAdd;
    }

    public void setFansCountAdd(int fansCountAdd) {
        this.fansCountAdd = fansCountAdd;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getLiveCategory() {
        return liveCategory;
    }

    public void setLiveCategory(Object liveCategory) {
        this.liveCategory = liveCategory;
    }

    public String getLiveContent() {
        return liveContent;
    }

    public void setLiveContent(String liveContent) {
        this.liveContent = liveContent;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public int getLiveFansCountEnd() {
        return liveFansCountEnd;
    }

    public void setLiveFansCountEnd(int liveFansCountEnd) {
        this.liveFansCountEnd = liveFansCountEnd;
    }

    public int getLiveFansCountStart() {
        return liveFansCountStart;
    }

    public void setLiveFansCountStart(int liveFansCountStart) {
        this.liveFansCountStart = liveFansCountStart;
    }

    public String getLiveHeadPic() {
        return liveHeadPic;
    }

    public void setLiveHeadPic(String liveHeadPic) {
        this.liveHeadPic = liveHeadPic;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveNickname() {
        return liveNickname;
    }

    public void setLiveNickname(String liveNickname) {
        this.liveNickname = liveNickname;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Object getLiveStatusRecord() {
        return liveStatusRecord;
    }

    public void setLiveStatusRecord(Object liveStatusRecord) {
        this.liveStatusRecord = liveStatusRecord;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public int getLiveTotalHotCount() {
        return liveTotalHotCount;
    }

    public void setLiveTotalHotCount(int liveTotalHotCount) {
        this.liveTotalHotCount = liveTotalHotCount;
    }

    public int getLiveTotalLikeCount() {
        return liveTotalLikeCount;
    }

    public void setLiveTotalLikeCount(int liveTotalLikeCount) {
        this.liveTotalLikeCount = liveTotalLikeCount;
    }

    public int getLiveTotalOnlineCount() {
        return liveTotalOnlineCount;
    }

    public void setLiveTotalOnlineCount(int liveTotalOnlineCount) {
        this.liveTotalOnlineCount = liveTotalOnlineCount;
    }

    public int getLiveTotalViewCount() {
        return liveTotalViewCount;
    }

    public void setLiveTotalViewCount(int liveTotalViewCount) {
        this.liveTotalViewCount = liveTotalViewCount;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(int monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    public String getNoticeStartTime() {
        return noticeStartTime;
    }

    public void setNoticeStartTime(String noticeStartTime) {
        this.noticeStartTime = noticeStartTime;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }


    /**
     * Returns only the flag kept by setShow; it does not depend on liveStatus or any other field.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
