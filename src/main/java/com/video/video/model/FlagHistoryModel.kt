/*
 * Record of one past goal whose status label and color resource are both worked out from
 * goalStatus.
 */
package com.video.video.model

import com.video.mars.R.color as ColorRes
class FlagHistoryModel {
    var nickname: String? = null
    var createTime: String? = null
    var goalInfo: String? = null
    var goalStatus: Int? = null
    var goalStatusStr: String? = null
        get() {
            // Computed on every read, so assigning goalStatusStr never changes what is returned;
            // codes 0 to 3 give four labels and anything else gives null.
            return when(goalStatus){
                0 -> { "未大促" }
                1 -> { "进行中" }
                2 -> { "未达成" }
                3 -> { "已达成" }
                else -> { null }
            }
        }

    var goalStatusColor: Int? = null
        get() {
            // Uses the same codes to pick a color resource id; for example, goalStatus 5 or null
            // gives null.
            return when(goalStatus){
                0 -> { ColorRes.color_text_level_2 }
                1 -> { ColorRes.color_00CC65 }
                2 -> { ColorRes.color_FF0000 }
                3 -> { ColorRes.color_0091ff }
                else -> { null }
            }
        }
}
