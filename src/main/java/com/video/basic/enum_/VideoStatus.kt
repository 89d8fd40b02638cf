/*
 * Maps video status values 0 to 3 to display text, plus checks for the monitoring and offline
 * states.
 */
package com.video.basic.enum_

/**
 * value 0-已删除 1-处理中 2-监测中 3-已离线
 */
enum class VideoStatus(val value: Int, val desc: String) {

    DELETED(0, "已删除"),
    IN_HAND(1, "处理中"),
    IN_MONITORING(2, "监测中"),
    OUT_OF_DATE(3, "已离线");


    companion object {


        fun getDescByValue(value: Int): String {
            for (enum in values()) {
                if (value == enum.value)
                    return enum.desc
            }
            // Unmatched values such as 4 yield an empty string rather than null.
            return ""
        }


        fun isInMonitoring(value: Int) = value == IN_MONITORING.value

        fun isOutOfDate(value: Int) = value == OUT_OF_DATE.value

    }
}
