/*
 * Three independent lists of RankMasterModel, each starting empty rather than null.
 */
package com.torsavio.search.model

import com.torsavio.rank.model.RankMasterModel

/**
 * The hot-master overview shown on the search page: the top masters of the day, week and month.
 */
class SearchMasterListModel {
    var talentDay: List<RankMasterModel> = emptyList()
    var talentWeek: List<RankMasterModel> = emptyList()
    var talentMonth: List<RankMasterModel> = emptyList()
}
