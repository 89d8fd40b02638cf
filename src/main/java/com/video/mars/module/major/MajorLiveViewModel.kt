/*
 * Builds the paging query for the live stream list and launches it in viewModelScope. The
 * repository delivers the results into liveData, which the fragment observes through the
 * no-argument getLiveData overload.
 */
package com.video.mars.module.major

import androidx.lifecycle.viewModelScope
import com.video.basic.base.BaseViewModel
import com.video.basic.base.ObservableEvent
import com.video.mars.model.MajorLiveModel
import com.video.network.request.params.RequestParams
import kotlinx.coroutines.launch

class MajorLiveViewModel : BaseViewModel() {

    var repository: MajorLiveRepository = MajorLiveRepository()
    private val liveData = ObservableEvent<MajorLiveModel>()

    fun getLiveData(): ObservableEvent<MajorLiveModel> {
        return liveData
    }

    fun getLiveData(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val map = hashMapOf<String, Int>()
            map["pageSize"] = pageSize
            // This query uses the key pageNo, unlike the pageNum key in the live record query.
            map["pageNo"] = pageNo

            RequestParams.prepare("liveRecord/getVideoList", map)
            repository.getLiveData(map, liveData)
        }
    }

}
