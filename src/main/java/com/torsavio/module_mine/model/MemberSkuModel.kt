/*
 * A purchasable SKU whose prices are integers in fen. The display getters divide by 100 using
 * integer division, and salePrice shows "免费" when the price is 0, so 6800 becomes "￥68".
 */
package com.torsavio.module_mine.model

class MemberSkuModel {
    var itemId: String? = null
    var skuId: String? = null
    var itemTitle: String? = null

    /**
     * 原价格(分)
     */
    var itemLinePrice = 0

    /**
     * 销售价格(分)
     */
    var itemSalePrice = 0

    /**
     * 指定角标 例:余额购买专享
     */
    var cornerTip: String? = null

    /**
     * 0未选中 1选中
     */
    var recommendStatus = 0
    var id: Long = 0
    var commissionPrice = 0

    /**
     * 赠送吴普通会员天数
     */
    var giveTimeTip: String? = null
    /**
     * Integer division drops the remainder, so 1999 gives 19.
     */
    val linePrice: Int
        get() = itemLinePrice / 100

    /**
     * 销售价格
     */
    val salePrice: String
        get() = if (itemSalePrice == 0) "免费" else "￥" + itemSalePrice / 100
    val isSelect: Boolean
        get() = recommendStatus == 1
}
