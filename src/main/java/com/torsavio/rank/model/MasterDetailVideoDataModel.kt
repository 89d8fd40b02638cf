/*
 * Wraps the DataModel list that MasterDetailModel carries as dynamicInfo.
 */
package com.torsavio.rank.model

data class MasterDetailVideoDataModel(
    val dynamicPublishDistributeList: List<DataModel>
)
