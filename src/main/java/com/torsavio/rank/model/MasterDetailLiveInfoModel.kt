/*
 * Live-stream summary figures; sales and heat are Long, average time a String.
 */
package com.torsavio.rank.model

data class MasterDetailLiveInfoModel(
    val liveCount: Int,
    val liveAveragelikeCount: Int,
    val liveAverageViewCount: Int,
    val liveHot: Long,
    val salesCount: Long,
    val salesVolume: Long,
    val liveAverageTime: String
)
