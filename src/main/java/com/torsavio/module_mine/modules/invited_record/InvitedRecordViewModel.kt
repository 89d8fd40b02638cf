/*
 * Turns a page request into a repository call: getInvitedRecordData packs pageNo and pageSize into
 * a map and, inside viewModelScope, hands it with recordLiveData to the repository, whose success
 * or error then reaches the activity's observer.
 */
package com.torsavio.module_mine.modules.invited_record

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents as LiveDataObserver
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.InvitedRecordModel
import kotlinx.coroutines.launch

class InvitedRecordViewModel : BaseViewModel() {
    private val repository = MineRepository()

    val recordLiveData = LiveDataObserver<InvitedRecordModel>()

    fun getInvitedRecordData(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val map = HashMap<String, Int>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            repository.getInvitedRecord(map, recordLiveData)
        }
    }

}
