/*
 * Mutable home icon entry; miniProgramRoute has no default, so each constructor call must pass it,
 * even as null.
 */
package com.torsavio.home.model

data class HomeIconModel(
    /**标题*/
    var title : String? = null,
    /**图片*/
    var imageUrl  : String? = null,
    var url       : String = "",
    var login     : Int = 0,
    /**跳转类型*/
    var routeType : Int = 0,
    /**是否最新 tag*/
    var isNew     : Boolean = false,
    /**小程序*/
    var miniProgramRoute  : String?
)
