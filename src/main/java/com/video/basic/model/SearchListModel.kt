/*
 * Extends ListModel with a nullable daily search count and limit, plus an over-limit check.
 */
package com.video.basic.model

/**
 * 带搜索次数限制的列表
 */
class SearchListModel<T> : ListModel<T>() {

    //当天搜索次数
    var searchCount: Int? = null
    //当天最大搜索次数
    var searchLimit: Int? = null

    /**
     * 判断当天搜索次数是否超过限制次数
     */
    fun isOutLimit() :Boolean{
        // Null or zero in either value gives false; count 6 with limit 5 gives true, and count 5
        // with limit 5 gives false.
        return (searchCount ?: 0) != 0 && (searchLimit ?: 0) != 0 && (searchCount ?: 0) > (searchLimit ?: 0)
    }

}
