/*
 * Validates a user name and a positive daily fan count, then, in viewModelScope, packs them into a
 * parameter map that the repository sends, with results and errors posted to messageData. The
 * video list load fills videoListData the same way. clear() swaps in new LiveEvents objects, so
 * anything observing the old ones must observe again after it.
 */
package com.video.video.module.addflag

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.video.video.model.VideoInfoModel
import java.util.HashMap
import kotlinx.coroutines.launch
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents

class AddFlagViewModel : BaseViewModel() {

    private val repository = AddFlagRepository()
    var messageData = LiveEvents<Any?>()
    var videoListData = LiveEvents<List<VideoInfoModel>>()

    /**
     * Drops what an earlier dialog was told, so a new dialog's observers start empty.
     */
    fun clear() {
        messageData = LiveEvents()
        videoListData = LiveEvents()
    }

    fun addFlag(finderUserName: String, dayAddFansNum: Int) {
        if (TextUtils.isEmpty(finderUserName)) {
            messageData.setMessage("请选择视频号")
            return
        }
        // Zero and negative counts stop here. For example, 0 posts a prompt message and launches
        // no request.
        if (dayAddFansNum <= 0) {
            messageData.setMessage("请输入粉丝数")
            return
        }

        viewModelScope.launch {
            val params : HashMap<String, Any> = HashMap()
            params.put("finderUserName", finderUserName)
            params.put("dayAddFansNum", dayAddFansNum)
            repository.addFlag(params, messageData)
        }
    }

    fun getVideoListForFlag() {
        viewModelScope.launch {
            repository.loadVideoList(videoListData)
        }
    }
}
