/*
 * A plain holder for rich list data; numbers default to zero and the name to null.
 */
package com.torsavio.rank.model

/**
 * A row of the rich list: gift giver, level, heat; isLiveUser marks a streamer.
 */
class RankRichModel {
    var userName: String? = null
    var globalRank: Int = 0
    var heatIndex: Long = 0
    var isLiveUser: Boolean = false
}
