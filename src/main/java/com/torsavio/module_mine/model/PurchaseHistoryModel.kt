/*
 * A page of orders; endPage is nullable, so null is distinct from false.
 */
package com.torsavio.module_mine.model

class PurchaseHistoryModel {
    var list: List<OrderDataModel>? = null
    var endPage: Boolean? = null

}
