package com.torsavio.module_mine.model

/**
 *
 * 绑定用户银行卡列表实体
 */
class BankChangeListModel(
    val endPage: Boolean?,
    val list: List<BankItemModel>?
)
