/*
 * Groups member SKU items under a name; both fields may be null.
 */
package com.torsavio.module_mine.model

class MemberSkuTypeModel {
    //名称
    var name: String? = null

    //列表
    var itemDOS: List<MemberSkuModel>? = null
}
