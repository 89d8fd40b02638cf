/*
 * Pairs today's read data with a VideoInfoModel detail, both nullable.
 */
package com.video.video.model

class VideoDetailModel {
    var todayReadData: TodayRealDataModel? = null
    var detailInfo: VideoInfoModel? = null
}
