/*
 * Maps numeric authentication levels 1 to 4 to badge drawables; getDrawable resolves a level to a
 * Drawable, and bindIcon applies it to an ImageView, hiding the view when nothing resolves.
 */
package com.video.basic.enum_

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.res5.DrawableRes
import app.common2.setVisible
enum class AuthTypeEnum(val authType: Int, val iconRes: Int) {
    LEVEL_0(0, 0),
    LEVEL_1(1, DrawableRes.ic_mb),
    LEVEL_2(2, DrawableRes.ic_hs),
    LEVEL_3(3, DrawableRes.ic_hu),
    LEVEL_4(4, DrawableRes.ic_la),
    ;

    companion object {
        fun getDrawable(context: Context?, type: Int?): Drawable? {
            // Type 0 returns early, so LEVEL_0's iconRes of 0 is never passed to
            // ContextCompat.getDrawable.
            if (type == null || context == null || type == 0) {
                return null
            }
            for (enum in AuthTypeEnum.values()) {
                if (type != null && enum.authType == type) {
                    return ContextCompat.getDrawable(context, enum.iconRes)
                }
            }
            return null
        }


        fun bindIcon(context: Context?, type: Int?, iv: ImageView?) {
            getDrawable(context, type)?.let {
                iv?.setVisible(true)
                iv?.setImageDrawable(it)
            } ?: kotlin.run {
                iv?.setVisible(false)
            }
        }
    }
}
