/*
 * Holds one streamer row of the sell goods ranking; every count defaults to zero and every text to
 * null.
 */
package com.torsavio.rank.model

/**
 * A row of the sell goods list: the streamer and its lives, views, items sold and sales amount.
 */
class SellGoodsModel {
    var finderUserName: String? = null
    var liveNickname: String? = null
    var liveHeadPic: String? = null
    var authType: Int = 0
    var authProfession: String? = null
    var liveCount: Long = 0
    var viewCount: Long = 0
    var salesCount: Long = 0
    var salesVolume: Long = 0
}
