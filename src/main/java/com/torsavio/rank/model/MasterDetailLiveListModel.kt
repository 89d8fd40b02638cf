/*
 * Pairs one page of RecordDataModel entries with a ListModel.VipFlagModel.
 */
package com.torsavio.rank.model

import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel

data class MasterDetailLiveListModel(
    val pageResponse: ListModel<RecordDataModel>,
    val vip: ListModel.VipFlagModel
)
