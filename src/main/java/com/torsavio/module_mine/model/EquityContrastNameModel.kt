/*
 * Holds one named equity comparison row with its item results.
 */
package com.torsavio.module_mine.model

/**
 * 权益对比实体
 */
class EquityContrastNameModel {
    val name: String = ""
    var viewResults: List<EquityContrastItemModel>? = null
}
