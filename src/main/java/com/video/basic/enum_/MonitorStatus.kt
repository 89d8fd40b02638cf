/*
 * Names the three monitoring states, numbered 1 to 3, with display labels.
 */
package com.video.basic.enum_

    enum class MonitorStatus(val value: Int, val desc: String) {

        NO_MONITOR(1, "待监测"),

        MONITORING(2, "监测中"),

        MONITOR_END(3, "监测结束");

    companion object {

        }
}
