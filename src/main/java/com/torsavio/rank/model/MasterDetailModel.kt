/*
 * Groups profile, account, video and live sub-models with follow, subscription, live-count and
 * sales-volume figures in one mutable data class.
 */
package com.torsavio.rank.model

import com.video.basic.model.LiveInfoModel

data class MasterDetailModel(
    var userInfo: LiveInfoModel,
    var account: AccountDataModel,
    var dynamicInfo: MasterDetailVideoDataModel,
    var liveInfo: MasterDetailLiveInfoModel,
    var follow: Int,
    var subscribe: Int,
    var liveCount: Int,
    var salesVolume: Long
    )
