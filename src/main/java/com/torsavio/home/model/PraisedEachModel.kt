/*
 * Pairs a status with an item list and a nullable liveList.
 */
package com.torsavio.home.model

class PraisedEachModel(
    val status: Int,
    val list: List<PraisedEachItemModel>,
    val liveList: List<PraisedEachItemModel>?
)
