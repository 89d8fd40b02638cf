/*
 * Same shape as VideoDetailModel, except that its detail is a DetailVideoInfoModel.
 */
package com.video.video.model

class VideoDynamicDetailModel {
    var todayReadData: TodayRealDataModel? = null
    var detailInfo: DetailVideoInfoModel? = null
}
