/*
 * Plain mutable holder for one dynamic's detail: ids, name, type, creation time, cover URLs,
 * extended reading link and title, and count and trend pairs for reads, likes, comments, forwards
 * and favorites.
 */
package com.video.video.model

class DetailVideoInfoModel {
    var id: Long = 0
    var dynamicId: String? = null
    var dynamicName: String? = null
    var dynamicType: Int = 0
    var dynamicCreateTime: String? = null
    var dynamicCover: String? = null
    var dynamicCoverUrl: String? = null
    var dynamicFullCoverUrl: String? = null
    /**
     * Counts and trends start at 0, so a value that was never set cannot be told apart from a real
     * zero.
     */
    var dynamicReadCount: Int  = 0
    var dynamicReadTrend: Int  = 0
    var dynamicLikeCount: Int  = 0
    var dynamicLikeTrend: Int = 0
    var dynamicCommentCount: Int = 0
    var dynamicCommentTrend: Int = 0
    var dynamicForwardCount: Int = 0
    var dynamicForwardTrend: Int = 0
    var dynamicFavCount: Int = 0
    var dynamicFavTrend: Int = 0
    var finderUserName: String? = null
    var dynamicExtReadingLink: String? = null
    var dynamicExtReadingTitle: String? = null
}
