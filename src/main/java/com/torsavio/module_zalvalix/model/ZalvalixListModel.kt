/*
 * Pairs a paged list of ZalvalixModel with a VIP flag that is false by default.
 */
package com.torsavio.module_zalvalix.model

import com.video.basic.model.ListModel

/**
 * One page of the user's scripts and whether the user is VIP.
 */
class ZalvalixListModel {
    var pageResponse: ListModel<ZalvalixModel>? = null
    var isVip: Boolean = false
}
