/*
 * Holds three cumulative series (views, heat and likes), each with its peak value and peak time,
 * plus an average growth rate.
 */
package com.torsavio.module_live.model

/**
 * All fields are non-null, so every list, peak and time string must be supplied.
 */
data class MoodsDataModel(
        var viewList: List<MoodsNumberModel>/*累计观看数列表*/,
        var maxView: Int/*累计观看最大数*/,
        var maxViewTime: String/*累计观看最大数时间*/,

        var hotList: List<MoodsNumberModel>/*累计热度数列表*/,
        var maxHotTime: String,
        var maxHot: Int/*累计最大热度*/,

        var likeList: List<MoodsNumberModel>/*累计点赞数列表*/,
        var maxLike: Int/*累计点赞数*/,
        var maxLikeTime: String,

        var averageGrowthRate: Double/*平均增长速度*/
)
