/*
 * One class serves both master rows and section titles of a multi-type list, and itemType chooses
 * which layout a row uses.
 */
package com.torsavio.rank.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.video.basic.model.RoutePathWithParams

/**
 * A row of the master lists: itemType 0 is a master, 1 a section title with its "more" route
 * (search page); in search results 1 is a collected master and 0 an uncollected one.
 */
open class RankMasterModel() : MultiItemEntity {
    /**
     * Defaults to 0, so a model built with the no-argument constructor is a master row.
     */
    override var itemType: Int = 0
    var finderUserName: String? = null
    var nickname: String? = null
    var headPic: String? = null
    var authProfession: String? = null
    var authType: Int = 0
    var dynamicCount: Long = 0
    var dynamicLikeCount: Long = 0
    var titleText: String? = null
    var routePathWithParams: RoutePathWithParams? = null

    /**
     * Builds a title row; all master fields stay at their defaults.
     */
    constructor(itemType: Int, titleText: String, routePathWithParams: RoutePathWithParams) : this() {
        this.itemType = itemType
        this.titleText = titleText
        this.routePathWithParams = routePathWithParams
    }
}
