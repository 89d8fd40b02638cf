/*
 * Generic paged list result with page-end flag, raw data and VIP status.
 */
package com.video.basic.model

open class ListModel<T> {
    /**
     * Defaults to true, so an unset flag reads as the last page.
     */
    var endPage = true
    var data: String? = ""

    var list: List<T>? = null
    var vip: VipFlagModel? = null

    class VipFlagModel {
        var vipMsg: String? = null

        var vipStatus = 0
    }
}
