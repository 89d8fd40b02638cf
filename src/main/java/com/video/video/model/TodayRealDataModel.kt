/*
 * Real-time stats with a page type and an update time, holding DetailInfo counts for today and
 * yesterday; each count starts at 0.
 */
package com.video.video.model

class TodayRealDataModel {
    var pageType: Int = 0
    var updateTime: String? = null
    var today: DetailInfo? = null
    var yesterday: DetailInfo? = null

    class DetailInfo {
        var read: Int = 0
        var like: Int = 0
        var comment: Int = 0
        var follower: Int = 0
        var forward: Int = 0
        var collect: Int = 0
    }
}
