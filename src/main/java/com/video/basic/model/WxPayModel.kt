/*
 * Holds eight nullable string fields, all defaulting to null; only partnerId and prepayId can be
 * reassigned after construction.
 */
package com.video.basic.model

data class WxPayModel(
    val appId: String? = null,
    val nonceStr: String? = null,
    val packageValue: String? = null,
    val sign: String? = null,
    val signType: String? = null,
    val timeStamp: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null
)
