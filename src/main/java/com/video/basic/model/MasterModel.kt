/*
 * An immutable record of a creator account with post and like counts, auth details and creation
 * time.
 */
package com.video.basic.model

data class MasterModel(
    val id: Long,
    val finderUserName: String,
    val nickname: String,
    val headPic: String,
    val dynamicCount: Int,
    val dynamicLikeCount: Int,
    val authProfession: String,
    val authType: Int,
    val createTime: String
)
