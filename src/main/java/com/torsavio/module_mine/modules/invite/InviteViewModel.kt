/*
 * Exposes two LiveEvents streams that the activity observes, and starts repository calls in
 * viewModelScope that deliver into them, so pending calls end when the view model is cleared. The
 * private setters keep the stream objects fixed, so observers never lose their source.
 */
package com.torsavio.module_mine.modules.invite

import androidx.lifecycle.viewModelScope
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.InvitedRecordItemModel
import com.torsavio.module_mine.model.SunCodeModel
import com.video.basic.model.ListModel
import app.common.UserInfoManager
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch

class InviteViewModel: BaseViewModel() {
    val repository = MineRepository()
    var invitePersonList = LiveEvents<ListModel<InvitedRecordItemModel>>()
        private set
    var sunCode = LiveEvents<SunCodeModel>()
        private set

    /**
     * Paging values go in as an Int map, and the repository is given the stream itself to post
     * into.
     */
    fun queryInviteList(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val map = hashMapOf<String, Int>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            repository.getInviteList(invitePersonList, map)
        }
    }

    fun querySunCode() {
        viewModelScope.launch {
            val map = hashMapOf<String, String>()
            map["page"] = "pages/home/index"
            // The scene string places the current user's id between fixed text.
            map["scene"] = "ma_${UserInfoManager.getUserInfo()?.id}_74;"
            map["page_url"] = "minePackage/pages/share/index"
            map["from_page"] = "pages/mine/index"
            repository.getSunCode(sunCode, map)
        }
    }
}
