/*
 * Holds one snapshot of live statistics: view, like and hot counts each paired with an Add field,
 * plus an online count and the collection time text.
 */
package com.torsavio.module_live.model

data class MoodsNumberModel(
    var collectTimeStr:String,
    var liveViewCount:Int,
    var liveViewCountAdd:Int,
    var liveOnlineCount:Int,
    var liveLikeCount:Int,
    var liveLikeCountAdd:Int,
    var liveHotCount:Int,
    var liveHotCountAdd:Int,
)
