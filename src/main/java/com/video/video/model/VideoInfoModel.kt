/*
 * Holds one video channel account's profile fields and its aggregate video statistics as mutable
 * properties, with nullable text and id fields and counters that default to zero.
 */
package com.video.video.model

class VideoInfoModel {
    //adminNickname : 后台用户所拥有的昵称
    var adminNickname: String? = null
    var authOverTime: String? = null
    var authTime: String? = null
    var averageInflation: String? = null
    var averageInflationStr: String? = null
    var beatUser: Int = 0
    var channelsCommentCountTrend: Int = 0//增长趋势（评论数）
    var channelsFollowerCountTrend: Int = 0//增长趋势（关注者数）
    var channelsForwardCountTrend: Int = 0//增长趋势（转发数）
    var channelsLikeCountTrend: Int = 0//增长趋势（点赞数）
    var channelsReadCountTrend: Int = 0//增长趋势（阅读数）
    var dynamicTotalCommentCount: Int = 0//视频的总评论数
    var dynamicTotalCount: Int = 0//总视频数
    var dynamicTotalFavCount: Int = 0//视频的总收藏数
    var dynamicTotalForwardCount: Int = 0//视频的总转发数
    var dynamicTotalLikeCount: Int = 0//视频的总点赞数
    var dynamicTotalReadCount: Int = 0//视频的总阅读数
    //finderUserName : 视频号唯一id
    var finderUserName: String? = null
    var followerTotalCount: Int = 0//关注者总数
    /**
     * fxUserId and id are nullable Long, so null means unset rather than zero.
     */
    var fxUserId: Long? = null
    var headPic: String? = null
    var id: Long? = null
    var nickname: String? = null
    var ownerWxUin: String? = null
    /**
     * Unlike the counters, status starts at 2 when no value is assigned.
     */
    var status: Int = 2//状态
    var updateTime: String? = null
}
