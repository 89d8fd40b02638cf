/*
 * Loads the praised data through HomeRepository and turns it into the flat row list the activity
 * displays. The repository call runs in viewModelScope and delivers its result into the LiveEvents
 * that the activity observes.
 */
package com.torsavio.home.module.praised

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.home.global.HomeRepository
import com.torsavio.home.model.PraisedEachItemModel
import com.torsavio.home.model.PraisedEachModel
import kotlinx.coroutines.launch

class PraisedEachViewModel : BaseViewModel() {

    private val repository = HomeRepository()

    private val praisedData = LiveEvents<PraisedEachModel>()

    /**
     * Wraps the two sections with header rows of type 1. For example, 3 list items and 2 live
     * items give 7 rows: header, 3 items, header, 2 items.
     */
    fun buildItemList(praisedEachModel: PraisedEachModel): List<PraisedEachItemModel> {
        val listItems = mutableListOf<PraisedEachItemModel>()
        listItems.add(PraisedEachItemModel("短视频", 1))
        listItems.addAll(praisedEachModel.list)
        listItems.add(PraisedEachItemModel("视频号直播", 1))
        // A null liveList still leaves the second header in place, with no rows under it.
        praisedEachModel.liveList?.let {
            listItems.addAll(it)
        }
        return listItems
    }

    fun getPraisedData() {
        viewModelScope.launch {
            // The repository publishes its result into praisedData rather than returning it.
            repository.getPraisedData(praisedData)
        }
    }

    fun getPraisedLiveData() = praisedData

}
