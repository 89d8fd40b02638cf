/*
 * Holds three UserDataModel snapshots side by side, one each for today, yesterday and an overall
 * total, as public fields with matching getters and setters; any that is never set stays null.
 */
package com.video.video.model;

public class UserTotalDataModel {

    public UserDataModel today;
    public UserDataModel total;
    public UserDataModel yesterday;

    public UserDataModel getToday() {
        return today;
    }

    public UserDataModel getTotal() {
        return total;
    }

    public UserDataModel getYesterday() {
        return yesterday;
    }

    public void setToday(UserDataModel today) {
        this.today = today;
    }

    public void setTotal(UserDataModel total) {
        this.total = total;
    }

    public void setYesterday(UserDataModel yesterday) {
        this.yesterday = yesterday;
    }
}
