package com.video.basic.model

/**
 * 首页Icon数据实体类
 */
data class HomeIconModel(
        var title: String? = null,
        var imageUrl: String? = null,
        var url: String = "",
        var login: Int = 0,
        var urlType: Int = 0,//6： 跳转activity  7：跳转fragment
        var isNew: Boolean = false,
        var miniProgramRoute: String? // 小程序路由path
)
