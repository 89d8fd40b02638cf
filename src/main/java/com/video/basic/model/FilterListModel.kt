/*
 * Wraps one nullable list of any element type, null until assigned.
 */
package com.video.basic.model

/**
 * 支持筛选的列表
 */
class FilterListModel<T> {

    var data:List<T>? = null
}
