/*
 * Holds award totals for one live session: likes, heat, views, online counts, comments, sales and
 * mounted goods, with the two proportions kept as strings that default to "0".
 */
package com.torsavio.module_live.model

/**
 * Open so other models can extend it; the nullable Int counts stay null until set, while the Long
 * sales fields start at zero.
 */
open class LiveDataAwardDetailModel {
    /**
     * 总点赞量
     */
    var liveTotalLikeCount: Int? = null

    /**
     * 成交金额
     */
    var salesVolume: Long = 0

    /**
     * 商品售价
     */
    var price: Long = 0

    /**
     * 总点赞量占比
     */
    var likeProportion: String? = "0"

    /**
     * 总热度占比
     */
    var hotProportion: String? = "0"

    /**
     * 是否为自己的直播数据
     */
    var selfUser /*1 是 2  不是*/ = 0

    /**
     * 售出商品
     */
    var salesCount: Long = 0L

    /**
     * 挂载商品
     */
    var shopCount: Long = 0L

    /**
     * 直播总评论量
     */
    var liveTotalBarrageCount: Long = 0

    /**
     * 直播总热度
     */
    var liveTotalHotCount: Int? = null

    /**
     * 当前累计观看人数
     */
    var liveTotalViewCount: Int? = null

    /**
     * 当前累计在线人数
     */
    var liveTotalOnlineCount: Int? = null
}
