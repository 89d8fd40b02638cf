package com.torsavio.module_mine.model

/**
 * 绑定用户银行卡实体
 */
class BankItemModel(
    val bankCardNumber: String?,
    val bankCardUserName: String?,
    val bankName: String?,
    val bankCardMobile: String?
)
