/*
 * Maps each entry to an integer key; the description string is not kept, so only the key is
 * readable.
 */
package com.video.basic.enum_

enum class IconRouteEnum(private val key: Int, desc: String) {
    MINI_PEOGRAM(3, "小程序"),
    H5(4, "H5"),
    LOCAL_ACTIVITY(6, "本地Activity"),
    LOCAL_FRAGMENT(7, "本地Fragment"),
    UPDATE(1000, "版本更新"),
    ADD_GROUP(1001, "加群领福利"),
    MY_MARS_CODE(127, "我的火星码");

    fun getKey(): Int {
        return key
    }
}
