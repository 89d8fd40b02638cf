/*
 * Maps trend values to up or down arrow icons.
 */
package com.video.basic.enum_

import app.res5.DrawableRes

enum class Trend(val value: Int, val iconRes: Int) {
    NONE(0, -1),
    UP(1, DrawableRes.icon_lift_r),
    DOWN(2, DrawableRes.icon_decline_g),

    ;

    companion object {
        fun getIconResByValue(value: Int): Int {
            // Starts at NONE so an unmatched value, such as 5, returns NONE's -1.
            var enum = NONE
            for (temp in values()) {
                if (value == temp.value) {
                    enum = temp
                    break
                }
            }
            return enum.iconRes
        }
    }
}
