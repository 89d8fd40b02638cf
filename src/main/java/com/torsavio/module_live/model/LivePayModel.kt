/*
 * Holds a merchant id and payment info string, both null until set.
 */
package com.torsavio.module_live.model

class LivePayModel {

    var merchantId: String? = null

    var payInfo: String? = null

}
