/*
 * Groups follower totals, a VideoOverviewModel curve and a list of fans curve points.
 */
package com.video.video.model

class FansOverviewModel{
    var followerData: FansFollowerModel? = null
    var curveData: VideoOverviewModel? = null
    var curveList: List<FansCurveListModel>? = null
}
