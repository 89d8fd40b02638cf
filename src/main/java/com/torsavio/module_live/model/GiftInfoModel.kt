/*
 * Holds one gift record's heat index, user name and live type.
 */
package com.torsavio.module_live.model

class GiftInfoModel {
    /**
     * 热度指数
     */
    var heatIndex = 0
    /**
     * 用户名
     */
    var userName: String? = null

    /**
     * 用户类型 1-为自己直播；2-为他人直播
     */
    var liveUserType = 0

    /**
     * True only when liveUserType is 1; any other value, including the default 0, gives false.
     */
    fun isLiveUser(): Boolean {
        return liveUserType == 1
    }
}
