package com.torsavio.module_mine.model

/**
 * 余额实体
 */
class BalanceModel(val amount: Int = 0)
