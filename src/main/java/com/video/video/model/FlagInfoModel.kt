/*
 * Holds the goal numbers goalNum and goalNow, the goal text, a history count and a status.
 */
package com.video.video.model

class FlagInfoModel {
    var nickname: String? = null
    var goalNum: Int = 0
    var historyCount: Int? = 0
    var goalNow: Int = 0
    var goalInfo: String? = null
    var status: Int? = null
}
