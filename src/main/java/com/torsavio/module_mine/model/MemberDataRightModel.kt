/*
 * Describes one data right with a name, an icon and texts; isNewRight is true only when
 * identification equals 1.
 */
package com.torsavio.module_mine.model

class MemberDataRightModel {
    /**
     * name : 热门资讯
     */
    var name: String? = null

    /**
     * 1:新
     */
    var identification = 0
    var icon: String? = null
    var desc: String? = null
    var vipDesc: String? = null
    val isNewRight: Boolean
        get() = identification == 1
}
