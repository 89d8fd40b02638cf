/*
 * Inherits itemType and all master fields from RankMasterModel.
 */
package com.torsavio.rank.model

/**
 * A search hit: a master row plus its total likes and auth text.
 */
class SearchResultModel : RankMasterModel() {
    var totalLike: Long = 0
    var auth: String? = null
}
