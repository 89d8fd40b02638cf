/*
 * Holds one account's like, share and comment totals and live-stream figures, plus four lists of
 * DataModel points; the two live figures are Long, the rest of the counts Int.
 */
package com.torsavio.rank.model

data class AccountDataModel(
    // 获赞总数
    val dynamiclikeCount: Int,
    // 获赞峰值
    val dynamicHighestlikeCount: Int,
    // 分享总数
    val dynamicForwardCount: Int,
    // 评论总数
    val dynamicCommentCount: Int,
    // 直播热度
    val liveHot: Long,
    // 直播总数
    val liveCount: Long,
    // 点赞分布数据
    val dynamicLikeDistributeList: List<DataModel>,
    // 分享分布数据
    val dynamicForwardDistributeList: List<DataModel>,
    // 评论分布数据
    val dynamicCommentDistributeList: List<DataModel>,
    // 地区分布数据
    val dynamicLikeRegionDistributeList: List<DataModel>,
)
