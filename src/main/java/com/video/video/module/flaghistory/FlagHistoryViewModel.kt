/*
 * Starts one flag history fetch per requestList call. Observers receive the result or the error
 * through listData, which is exposed for the activity to observe.
 */
package com.video.video.module.flaghistory

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.basic.model.ListModel
import com.video.video.model.FlagHistoryModel
import kotlinx.coroutines.launch

class FlagHistoryViewModel : BaseViewModel() {

    private val repository: FlagHistoryRepository = FlagHistoryRepository()
    val listData = LiveEvents<ListModel<FlagHistoryModel>>()

    fun requestList(pageNo: Int, pageSize: Int) {
        // viewModelScope cancels this coroutine when the view model is cleared. Each call launches
        // separately, so calls made close together each post to listData.
        viewModelScope.launch {
            repository.fetchFlagHistory( HashMap<String, Int>().apply {
                put("pageSize", pageSize)
                put("pageNo", pageNo)
            }, listData )

        }
    }
}
