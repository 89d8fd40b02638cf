/*
 * One invited-user entry: creation time, avatar and nickname, all nullable.
 */
package com.torsavio.module_mine.model

/**
 * 邀请记录列表实体
 */
class InvitedRecordItemModel {
    var createTime: String? = null
    var headPic: String? = null
    var nickname: String? = null
}
