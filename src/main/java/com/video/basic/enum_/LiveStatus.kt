/*
 * Describes a live stream's status by numeric value, display text and color resource, with
 * companion helpers that test raw values without building an enum.
 */
package com.video.basic.enum_

import com.video.mars.R.color as ColorResources
enum class LiveStatus(val value: Int, val desc: String, val colorRes:Int) {
    /**
     * 预告中
     */
    ADVANCE(0, "预告中", ColorResources.color_00CC65),

    /**
     * 直播中
     */
    START(1, "直播中", ColorResources.color_FF0000),

    /**
     * 已结束
     */
    END(2, "已结束", ColorResources.color_text_level_4),

    /**
     * 未开始
     */
    NO_LIVE(3, "未开始", ColorResources.color_008AFF),



    ;

    companion object {
        /**
         * 通过value匹配enum
         */
        fun fromValue(value: Int): LiveStatus {
            // Unknown values fall back to NO_LIVE, so fromValue(7) returns NO_LIVE rather than
            // throwing, though isNoDataStatus(7) is still false.
            return values().find { it.value == value } ?: NO_LIVE
        }

        /**
         * 是否已结束
         */
        fun isEnd(value: Int) = value == END.value

        /**
         * 是否直播中
         */
        fun isStart(value: Int) = value == START.value

        /**
         * 预告中或未开始，还没有直播数据
         */
        fun isNoDataStatus(value: Int) = value == ADVANCE.value || value == NO_LIVE.value
    }


}
