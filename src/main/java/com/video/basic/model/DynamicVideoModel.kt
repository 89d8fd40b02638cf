/*
 * Holds one video post's author, cover and engagement counts, and gives a display title that never
 * comes back null.
 */
package com.video.basic.model

import android.text.TextUtils

data class DynamicVideoModel(
    var id: Long = 0,
    var dynamicId:String? = null,
    var finderUserName:String? = null,
    var dynamicName: String? = null,
    var dynamicFullCoverUrl:String? = null,
    var dynamicExtReadingTitle: String? = null,
    var dynamicCoverUrl:String? = null,
    var headPic:String? = null,
    var nickname:String? = null,
    var authType:Int = 0,
    var authProfession:String? = null,
    var dynamicLikeCount:Int = 0,
    var dynamicCommentCount:Int = 0,
    var dynamicForwardCount:Int = 0,
    var dynamicCreateTime:String? = null,

)
    {
    // Falls back to a placeholder text when no extended-link title is set
    val extReadTitleShow: String
        get() {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the placeholder
            // text.
            return if (TextUtils.isEmpty(dynamicExtReadingTitle)) {
                "\u8be5\u89c6\u9891\u672a\u6302\u8f7d\u6269\u5c55\u94fe\u63a5"
            } else {
                // Reached only when the title is neither null nor empty, so the assertion cannot
                // throw.
                dynamicExtReadingTitle!!
            }
        }
}
