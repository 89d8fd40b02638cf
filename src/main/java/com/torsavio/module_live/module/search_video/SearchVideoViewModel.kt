/*
 * Turns a nickname into search or feedback requests, each launched in viewModelScope and reported
 * through its own LiveEvents, which the activity observes.
 */
package com.torsavio.module_live.module.search_video

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.torsavio.module_live.model.SearchVideoModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch

class SearchVideoViewModel : BaseViewModel() {

    private val repository: SearchVideoRepository = SearchVideoRepository()
    /**
     * One map shared by both requests; each launch clears it first so no key from the other
     * request is sent, e.g. pageNo never goes out with feedback.
     */
    private val paramMap:HashMap<String,Any> by lazy { hashMapOf() }

    val searchLiveData = LiveEvents<SearchVideoModel>()
    val feedbackLiveData = LiveEvents<Any>()

    fun submitFeedback(keyword: String?) {
        // A null or empty keyword posts a message on feedbackLiveData and sends nothing.
        if (TextUtils.isEmpty(keyword)) {
            feedbackLiveData.setMessage("请输入视频号名称")
            return
        }
        viewModelScope.launch {
            paramMap.clear()
            paramMap["nickname"] = keyword!!
            repository.submitFeedback(paramMap, feedbackLiveData)
        }
    }

    /**
     * pageNo and pageSize come from the activity's paging state; an empty keyword posts a message
     * on searchLiveData instead.
     */
    fun searchVideos(keyword: String?, pageNo: Int, pageSize: Int) {
        if (TextUtils.isEmpty(keyword)) {
            searchLiveData.setMessage("请输入视频号名称")
            return
        }
        viewModelScope.launch {
            paramMap.clear()
            paramMap["nickname"] = keyword!!
            paramMap["pageNo"] = pageNo
            paramMap["pageSize"] = pageSize
            repository.fetchSearchVideo(paramMap, searchLiveData)
        }
    }

}
