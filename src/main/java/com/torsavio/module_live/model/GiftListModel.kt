/*
 * Pairs a gift index count with an optional paged list of GiftInfoModel entries.
 */
package com.torsavio.module_live.model

import com.video.basic.model.ListModel

class GiftListModel {
    /**
     * 礼物指数
     */
    var indexCount = 0

    /**
     * 礼物列表
     */
    var pageResponse: ListModel<GiftInfoModel>? = null
}
