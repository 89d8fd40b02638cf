package com.torsavio.module_mine.model

/**
 * 小程序码
 */
class SunCodeModel {
    /**
     * 小程序码图片地址
     */
    var result: String? = null
}
