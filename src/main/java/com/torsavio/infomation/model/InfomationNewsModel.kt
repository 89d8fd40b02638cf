/*
 * News list item whose adapter view type depends on whether a cover picture URL is set, with a
 * helper that joins the source and the formatted publish date.
 */
package com.torsavio.infomation.model

import android.text.TextUtils
import app.common2.DateUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class InfomationNewsModel: MultiItemEntity {

    var title: String? = null

    var coverPicUrl: String? = null

    var source: String? = null

    var publishTime: String? = null

    var id: Long? = null

    companion object {
        val news_image = 1000
        val news_no_image = 2000
    }

    /**
     * An empty string counts as no image, the same as null.
     */
    override val itemType: Int
        get() = if (coverPicUrl != null && coverPicUrl!!.isNotEmpty()) {
            news_image
        } else{
            news_no_image
        }

    /**
     * Returns null when publishTime is null; otherwise publishTime must parse as a Long or toLong
     * throws, and an empty source leaves only the date.
     */
    fun sourceTimeString() = publishTime?.let {
        if (TextUtils.isEmpty(source)){
            DateUtil.formatDate(it.toLong(), "yyyy-MM-dd")
        }else{
            source + "  " + DateUtil.formatDate(it.toLong(), "yyyy-MM-dd")
        }
    }

}
