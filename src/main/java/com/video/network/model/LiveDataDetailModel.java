/*
 * Holds one live session's cover, host nickname, start and end times and online audience figures,
 * with plain accessors. getBroadCastText reads onlineAverage and maxOnline to build a sentence in
 * which both numbers are coloured red.
 */
package com.video.network.model;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class LiveDataDetailModel {

    public String liveCover;
    public String liveEndTime;
    public String liveNickname;
    public String liveStartTime;
    public Integer maxOnline;
    public Integer onlineAverage;

    public final String getLiveCover() {
        return this.liveCover;
    }

    public final void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public final String getLiveEndTime() {
        return this.liveEndTime;
    }

    public final void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public final String getLiveNickname() {
        return this.liveNickname;
    }

    public final void setLiveNickname(String liveNickname) {
        this.liveNickname = liveNickname;
    }

    public final String getLiveStartTime() {
        return this.liveStartTime;
    }

    public final void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public final Integer getMaxOnline() {
        return this.maxOnline;
    }

    public final void setMaxOnline(Integer maxOnline) {
        this.maxOnline = maxOnline;
    }

    public final Integer getOnlineAverage() {
        return this.onlineAverage;
    }

    public final void setOnlineAverage(Integer onlineAverage) {
        this.onlineAverage = onlineAverage;
    }

    public final SpannableString getBroadCastText() {
        // String.valueOf on a null Integer gives "null", so an unset figure appears as that word
        // and its span covers four characters.
        String averageText = String.valueOf(this.onlineAverage);
        String maxText = String.valueOf(this.maxOnline);

        SpannableString spannable;
        String text = "大数据算法预估：平均在线"
                + averageText
                + "，最高同时在线"
                + maxText
                + "人";
        spannable = new SpannableString(text);
        // Two span objects are needed because calling setSpan again with the same instance would
        // move it rather than add a second span.
        ForegroundColorSpan averageSpan = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan maxSpan = new ForegroundColorSpan(Color.RED);
        // the average value starts right after the 12-character prefix
        spannable.setSpan(averageSpan, 12, averageText.length() + 12, 33);
        // the max value sits just before the trailing one-character suffix
        spannable.setSpan(maxSpan, spannable.length() - 1 - maxText.length(), spannable.length() - 1, 33);

        return spannable;
    }
}
