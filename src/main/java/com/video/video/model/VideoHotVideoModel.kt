/*
 * Mutable holder for one hot short video row: its ID and name, author fields, three counts
 * defaulting to 0, creation time and cover URL.
 */
package com.video.video.model

/**
 * A row of the hot short video list (rank/list/dynamic).
 */
class VideoHotVideoModel {
    var dynamicId: String? = null
    var dynamicName: String? = null
    var nickname: String? = null
    var headPic: String? = null
    var authType: Int = 0
    var authProfession: String? = null
    var dynamicLikeCount: Int = 0
    var dynamicCommentCount: Int = 0
    var dynamicForwardCount: Int = 0
    var dynamicCreateTime: String? = null
    var dynamicFullCoverUrl: String? = null
}
