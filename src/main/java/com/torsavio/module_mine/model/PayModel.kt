/*
 * Holds a merchant id and a payInfo string, both nullable.
 */
package com.torsavio.module_mine.model

class PayModel {

    // 商家id
    var merchantId: String? = null

    //返回的数据
    var payInfo: String? = null

}
