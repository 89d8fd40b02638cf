/*
 * Holds the current and minimum addable live record counts, each paired with its upgrade tip, plus
 * a paged live list.
 */
package com.torsavio.module_live.model

import com.video.basic.model.ListModel
import com.video.basic.model.LiveInfoModel

/**
 * canAddNum pairs with countTip, and minCanAddNum pairs with minCountTip.
 */
class LiveModel {
    /**
     * 当前可添加直播记录数
     */
    var canAddNum = 0

    /**
     * 预约人数升级提示
     */
    var countTip: CountTipModel? = null

    /**
     * 最小可添加直播记录数
     */
    var minCanAddNum = 0

    /**
     * 最小升级条件
     */
    var minCountTip: CountTipModel? = null

    /**
     * 直播列表
     */
    val pageResponse: ListModel<LiveInfoModel>? = null
}
