/*
 * Multi-item list row; its itemType is set at construction and selects the adapter view type.
 */
package com.torsavio.module_mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class EquityContrastItemModel(override var itemType: Int) : MultiItemEntity {

    val name: String = ""

    val level0: String = ""

    var level1: String = ""

    var identification = 0


}
