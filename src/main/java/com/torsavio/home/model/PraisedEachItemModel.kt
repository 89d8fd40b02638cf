/*
 * Multi-type adapter item whose title is mutable and itemType defaults to 0; every other display
 * field is a fixed constant.
 */
package com.torsavio.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class PraisedEachItemModel(var title: String, override val itemType: Int = 0) : MultiItemEntity {
    val groupImg: String = ""

    val wechatPic: String = ""

    val titleColor: String = "#999999"

    val subTitle: String = ""
    val focusTitle: String = ""
}
