package com.torsavio.infomation.model

import app.common2.DateUtil

class InformationTopNewsModel {

    var title: String? = null

    var source: String? = null

    var publishTime: String? = null

    var tag: String? = null

    var id: String? = null

    /**
     * Unlike the list model, a null source is concatenated as "null"; publishTime must parse as a
     * Long.
     */
    fun sourceTimeString() = publishTime?.let {
        source + "  " + DateUtil.formatDate(it.toLong(), "yyyy-MM-dd")
    }

}
