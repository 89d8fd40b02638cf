/*
 * Maps string consultation tags to icon resources, with -1 meaning no icon.
 */
package com.video.basic.enum_

import android.text.TextUtils
import app.res5.DrawableRes

enum class ConsultTag(val tag: String, val iconRes: Int) {
    COMMON("0", -1),
    TELEGRAM("1", DrawableRes.ic_db), //电报
    TOP("2", DrawableRes.ic_zd), //置顶
    ;

    companion object {
        fun getIconResByTag(tag: String?): Int {
            if (tag != null) {
                for (enum in ConsultTag.values()) {
                    if (TextUtils.equals(enum.tag, tag))
                        return enum.iconRes
                }
            }
            // Null or unmatched tags return -1, the same value as COMMON; for example "2" yields
            // ic_zd.
            return -1
        }
    }
}
