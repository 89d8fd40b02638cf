package com.torsavio.module_mine.model

/**
 * The login field uses 0 for logged out and 1 for logged in.
 */
class BannerModel {
    //登录状态 0：未登录 1：已登录
    var login  = 0


    //图片路径
   var pic: String? = null


    var route: String? = null

}
