/*
 * Holds one live-stream entry as public fields with matching getters and setters, and none of them
 * validate or transform values. It is the element type of the page list in MajorLiveModel. Because
 * it implements Serializable, a whole instance can be written into an Intent extra or a Bundle, as
 * long as every field stays serializable; the current fields are all primitives or String.
 */
package com.video.mars.model;

import java.io.Serializable;

public class LiveDataModel implements Serializable {

    /**
     * Defaults to false, and only its own accessors in this class read or set it.
     */
    public boolean show;
    public String createTime;
    public String finderUserName;
    /**
     * Primitive fields such as id and liveStatus read 0 when never set, while String fields stay
     * null, so a caller cannot tell an absent number from a real 0.
     */
    public int id;
    public String liveBriefIntroduction;
    public String liveCategory;
    public String liveEndTime;
    public String liveHeadPic;
    public String liveNickname;
    public int liveStatus;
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

    public String getUpdateTime() {
        return updateTime;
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

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
