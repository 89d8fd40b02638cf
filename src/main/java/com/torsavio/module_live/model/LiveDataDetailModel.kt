/*
 * Carries a live session's anchor info, status, times and online figures, and builds a prompt
 * string in which the average and peak online counts are colored red.
 */
package com.torsavio.module_live.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

open class LiveDataDetailModel {

    // 主播头像
    var liveHeadPic: String? = null

    // 主播昵称
    var liveNickname: String? = null

    // 直播背景图
    var liveCover: String? = null

    // 0、审核中 1、审核失败 2、审核成功 3、直播中 4、直播结束
    var liveStatus = 0
    /**
     * Start and end times are kept as plain strings.
     */
    var liveStartTime: String? = null
    var liveEndTime: String? = null
    var lastUpdateTime /*直播数据更新时间*/: String? = null
    /**
     * maxOnline and onlineAverage feed broadCastText below.
     */
    var maxOnline = 0
    var onlineAverage = 0

    // 关联达人
    var finderUserName: String? = null

    /**
     * Rebuilt on every access, so later changes to the counts show up in the next read.
     */
    val broadCastText: SpannableString
        get() {
            val averText =
                "大数据算法预估：" + "平均在线" + onlineAverage.toString() + "人，最高同时在线" + maxOnline.toString() + "人"
            val sp = SpannableString(averText)
            val averageText = onlineAverage.toString()
            val maxText = maxOnline.toString()
            // 平均在线人数紧跟在前 12 个字符之后，最高在线人数位于末尾的"人"之前
            val pa = 12
            // pb is the index of the final "人", so the red span ends just before it; for example,
            // maxOnline 58 colors the two characters from pb-2 to pb.
            val pb = averText.length - 1
            // Span ends are exclusive, so the text around each number stays uncolored; for
            // example, onlineAverage 35 colors indices 12 to 14.
            sp.setSpan(
                ForegroundColorSpan(Color.RED),
                pa,
                pa + averageText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(Color.RED),
                pb - maxText.length,
                pb,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return sp
        }
}
