/*
 * Describes one live room entry: ids, names, a head picture, a category, a status code, time
 * strings and two display flags. It implements Serializable, and every field is a String, int or
 * boolean, so a whole instance can go through Java serialization. MajorLiveModel pages lists of
 * these entries. getSelfDesc is the only accessor that derives its value instead of returning a
 * field.
 */
package com.torsavio.module_live.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveDataModel implements Serializable {
    /**
     * createTime : xx
     * finderUserName : xxx
     * id : 2
     * liveBriefIntroduction : xx
     * liveCategory : xx
     * liveEndTime : xxx
     * liveHeadPic : xxx
     * liveNickname : xxx
     * liveStatus : 1
     * updateTime : xxx
     */
    public String createTime;
    public String finderUserName;
    public int id;
    /**
     * The field keeps its is prefix while its accessors are isOpenDisplay() and setOpenDisplay().
     * Mapping by field name therefore uses the key isOpenDisplay, and bean property mapping sees
     * openDisplay.
     */
    public boolean isOpenDisplay;
    public String liveBriefIntroduction;
    public String liveCategory;
    public String liveEndTime;
    public String liveHeadPic;
    public String liveNickname;
    /**
     * liveStatus is a raw int code; nothing here limits its range, and it is 0 when the response
     * omits it.
     */
    public int liveStatus;
    /**
     * show is a separate flag from isOpenDisplay, and both are false when the response leaves them
     * out.
     */
    public boolean show;
    public String updateTime;



    public String getCreateTime() {
        return createTime;
    }

    public String getFinderUserName() {
        return finderUserName;
    }

    public int getId() {
        return id;
    }

    public String getLiveBriefIntroduction() {
        return liveBriefIntroduction;
    }

    public String getLiveCategory() {
        return liveCategory;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public String getLiveHeadPic() {
        return liveHeadPic;
    }

    public String getLiveNickname() {
        return liveNickname;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the brief introduction, or the placeholder literal when TextUtils.isEmpty reports it
     * null or of length zero. For example, null or "" yields the placeholder, while " " is
     * returned unchanged because whitespace is not treated as empty.
     */
    public String getSelfDesc() {
        if (TextUtils.isEmpty(liveBriefIntroduction)) return "暂无";
        return liveBriefIntroduction;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isOpenDisplay() {
        return isOpenDisplay;
    }

    public boolean isShow() {
        return show;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinderUserName(String finderUserName) {
        this.finderUserName = finderUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveBriefIntroduction(String liveBriefIntroduction) {
        this.liveBriefIntroduction = liveBriefIntroduction;
    }

    public void setLiveCategory(String liveCategory) {
        this.liveCategory = liveCategory;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveHeadPic(String liveHeadPic) {
        this.liveHeadPic = liveHeadPic;
    }

    public void setLiveNickname(String liveNickname) {
        this.liveNickname = liveNickname;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }


    /**
     * The parameter drops the is prefix to match the isOpenDisplay() accessor, but the value is
     * written to the field isOpenDisplay.
     */
    public void setOpenDisplay(boolean openDisplay) {
        isOpenDisplay = openDisplay;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
