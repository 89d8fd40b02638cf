/*
 * Holds three nullable lists of EquityContrastItemModel rows, one per privilege group.
 */
package com.torsavio.module_mine.model

class EquityContrastModel {
    var vipPrivilegeList: List<EquityContrastItemModel>? = null
    var vipGrowPrivilegeList: List<EquityContrastItemModel>? = null
    var vipToolPrivilegeList: List<EquityContrastItemModel>? = null

}
