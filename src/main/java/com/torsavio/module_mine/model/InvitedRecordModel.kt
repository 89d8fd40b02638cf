/*
 * Invitation record page with fan list and parent user; endPage is always true.
 */
package com.torsavio.module_mine.model

/**
 * 邀请记录实体
 */
class InvitedRecordModel {
    val endPage = true
    var fansCount = 0
    var fansList: List<InvitedRecordItemModel>? = null
    var parentUserHeadpic: String? = null
    var parentUserName: String? = null
}
