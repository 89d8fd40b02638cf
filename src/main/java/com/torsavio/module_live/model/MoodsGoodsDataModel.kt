/*
 * Groups three MoodsNumberModel lists: sale count, sale volume and view count.
 */
package com.torsavio.module_live.model

data class MoodsGoodsDataModel(
    var saleCount: List<MoodsNumberModel>,
    var saleVolume: List<MoodsNumberModel>,
    var viewCount: List<MoodsNumberModel>
)
