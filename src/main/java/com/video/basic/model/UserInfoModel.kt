/*
 * An open, mutable holder for a user's account, token and contact data. Fields with a private
 * setter can be read anywhere but assigned only inside this class.
 */
package com.video.basic.model

open class UserInfoModel {
    var finderUserName: String? = null
        private set
    var headPic: String? = null
    var id: Long = 0
    var level: Int = 0
    var levelEndTime: String? = null
        private set
    var mobile: String? = null
    var nickname: String? = null
    /**
     * Unlike the Int fields that default to 0, status stays null until it is set.
     */
    var status: Int? = null
        private set
    var token: String? = null
    var wxUnionId: String? = null
        private set
    var isFollowService: String? = null // 是否关注客服
        private set
    var newUser: Int = 0
        private set
    var openId: String? = null
        private set
    var customerServicePic: String? = null
    var interflowGroupUrl: String? = null
        private set
    var marsCode: String? = null
}
