/*
 * Holds one recorded live session as public fields with getters and setters, and is the element
 * type of LiveRecordModel's page list. Unlike LiveDataModel it does not implement Serializable, so
 * it cannot be put whole into an Intent extra that way. Apart from getLiveTitle, every accessor
 * only reads or writes its own field with no checks. Several fields are typed Object, so any value
 * assigned to them is kept without conversion, and callers must check its type before use.
 */
package com.video.mars.model;

import android.text.TextUtils;

public class RecordDataModel {

    /**
     * Defaults to false, and only its own accessors in this class read or set it.
     */
    public boolean show;
    /**
     * Typed as Object rather than a specific type, so whatever is assigned is stored as-is; the
     * same holds for liveCategory, liveStatusRecord and userId.
     */
    public Object createDate;
    public String createTime;
    /**
     * The counters are plain ints with no cross-checks: nothing here derives fansCountAdd from
     * liveFansCountStart and liveFansCountEnd, and each one reads 0 when unset.
     */
    public int fansCountAdd;
    public String finderUserName;
    public int id;
    public Object liveCategory;
    public String liveContent;
    /**
     * liveCover and liveHeadPic are plain Strings, and no format check is applied to them here.
     */
    public String liveCover;
    public String liveEndTime;
    public int liveFansCountEnd;
    public int liveFansCountStart;
    public String liveHeadPic;
    /**
     * liveId is a String while id is an int; they are separate fields, and neither is derived from
     * the other.
     */
    public String liveId;
    public String liveNickname;
    public String liveStartTime;
    /**
     * liveStatus, liveType, monitorStatus and status are raw ints, and no constants or checks in
     * this class limit their range.
     */
    public int liveStatus;
    public Object liveStatusRecord;
    public int liveTotalHotCount;
    public int liveTotalLikeCount;
    public int liveTotalOnlineCount;
    public int liveTotalViewCount;
    public int liveType;
    public int monitorStatus;
    public String noticeStartTime;
    public int status;
    public String updateTime;
    public Object userId;

    public Object getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFansCountAdd() {
        return fansCountAdd;
    }

    public String getFinderUserName() {
        return finderUserName;
    }

    public int getId() {
        return id;
    }

    public Object getLiveCategory() {
        return liveCategory;
    }

    public String getLiveContent() {
        return liveContent;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public int getLiveFansCountEnd() {
        return liveFansCountEnd;
    }

    public int getLiveFansCountStart() {
        return liveFansCountStart;
    }

    public String getLiveHeadPic() {
        return liveHeadPic;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveNickname() {
        return liveNickname;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public Object getLiveStatusRecord() {
        return liveStatusRecord;
    }

    /**
     * Falls back to liveNickname when liveContent is null or has length 0, because
     * TextUtils.isEmpty treats both as empty. For example, liveContent "" with liveNickname "host"
     * returns "host". A liveContent of " " is not empty, so it is returned unchanged. The result
     * is null when liveContent is empty and liveNickname is also null.
     */
    public String getLiveTitle() {
        return TextUtils.isEmpty(liveContent) ? liveNickname : liveContent;
    }

    public int getLiveTotalHotCount() {
        return liveTotalHotCount;
    }

    public int getLiveTotalLikeCount() {
        return liveTotalLikeCount;
    }

    public int getLiveTotalOnlineCount() {
        return liveTotalOnlineCount;
    }

    public int getLiveTotalViewCount() {
        return liveTotalViewCount;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getMonitorStatus() {
        return monitorStatus;
    }

    public String getNoticeStartTime() {
        return noticeStartTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getUserId() {
        return userId;
    }

    public boolean isShow() {
        return show;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFansCountAdd(int fansCountAdd) {
        this.fansCountAdd = fansCountAdd;
    }

    public void setFinderUserName(String finderUserName) {
        this.finderUserName = finderUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveCategory(Object liveCategory) {
        this.liveCategory = liveCategory;
    }

    public void setLiveContent(String liveContent) {
        this.liveContent = liveContent;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveFansCountEnd(int liveFansCountEnd) {
        this.liveFansCountEnd = liveFansCountEnd;
    }

    public void setLiveFansCountStart(int liveFansCountStart) {
        this.liveFansCountStart = liveFansCountStart;
    }

    public void setLiveHeadPic(String liveHeadPic) {
        this.liveHeadPic = liveHeadPic;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveNickname(String liveNickname) {
        this.liveNickname = liveNickname;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveStatusRecord(Object liveStatusRecord) {
        this.liveStatusRecord = liveStatusRecord;
    }

    public void setLiveTotalHotCount(int liveTotalHotCount) {
        this.liveTotalHotCount = liveTotalHotCount;
    }

    public void setLiveTotalLikeCount(int liveTotalLikeCount) {
        this.liveTotalLikeCount = liveTotalLikeCount;
    }

    public void setLiveTotalOnlineCount(int liveTotalOnlineCount) {
        this.liveTotalOnlineCount = liveTotalOnlineCount;
    }

    public void setLiveTotalViewCount(int liveTotalViewCount) {
        this.liveTotalViewCount = liveTotalViewCount;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setMonitorStatus(int monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    public void setNoticeStartTime(String noticeStartTime) {
        this.noticeStartTime = noticeStartTime;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }
}
