package com.torsavio.infomation.model

import app.common2.DateUtil

class InformationTopNewsModel {

    var title: String? = null

    var source: String? = null

    var publishTime: String? = null

    var tag: String? = null

    var id: String? = null

    /**
     * As in the list model, an empty source leaves only the date; publishTime must parse as a
     * Long.
     */
    fun sourceTimeString() = publishTime?.let {
        (if (source.isNullOrEmpty()) "" else "$source  ") + DateUtil.formatDate(it.toLong(), "yyyy-MM-dd")
    }

}
