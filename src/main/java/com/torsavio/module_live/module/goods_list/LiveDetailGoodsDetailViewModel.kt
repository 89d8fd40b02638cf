/*
 * Builds a paged goods query for one live session and fetches it on the ViewModel's coroutine
 * scope. Results come back through goodsListLiveData, which the list screen observes.
 */
package com.torsavio.module_live.module.goods_list

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.torsavio.module_live.module.detail.LiveDataDetailRepository
import com.video.basic.model.ConditionSelectModel
import com.video.basic.model.ListModel
import kotlinx.coroutines.launch

/**
 * 直播间挂车商品列表
 */
class LiveDetailGoodsDetailViewModel : BaseViewModel() {


    private val repository = LiveDataDetailRepository()
    val goodsListLiveData = LiveEvents<ListModel<LiveDetailItemGoodsModel>>()


    fun loadGoodsList(liveId: String, currentCondition: ConditionSelectModel, page: Int, size: Int) {
        // An empty liveId ends the call with nothing posted, so observers see neither success nor
        // error.
        if (TextUtils.isEmpty(liveId)) {
            return
        }
        val params = HashMap<String, Any>()
        params["pageNo"] = page
        params["pageSize"] = size
        params["liveId"] = liveId
        // The sort order comes from the selected condition's key.
        params["orderType"] = currentCondition.key
        viewModelScope.launch {
            repository.getLiveDetailGoodsList(params, goodsListLiveData)
        }
    }




}
