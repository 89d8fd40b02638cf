/*
 * One order record from the purchase history; itemNum and itemPrice are plain ints, while payTime
 * is kept as a string, as in the sample above.
 */
package com.torsavio.module_mine.model

class OrderDataModel {
    /**
     * skuId : 1621480854799397377
     * itemTitle : 余额充值
     * orderNo : 20230206161409448IFDUG
     * itemNum : 1
     * payTime : 1675670049000
     * itemPrice : 6800
     */
    var skuId: String? = null
    var itemTitle: String? = null
    var itemPic: String? = null
    var orderNo: String? = null
    var itemNum = 0
    var payTime: String? = null
    var itemPrice = 0

}
