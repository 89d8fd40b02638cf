/*
 * Turns a live session's ids into request parameter maps and starts coroutines in viewModelScope
 * that pass each map, with its target LiveEvents, to LiveDataDetailRepository. Screens call the
 * load methods and observe the public LiveEvents fields for the results.
 */
package com.torsavio.module_live.module.detail

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.common.UserInfoManager
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.ChartDataModel
import com.torsavio.module_live.model.GiftListModel
import com.torsavio.module_live.model.LiveDataAwardDetailModel
import com.torsavio.module_live.model.LiveDataDetailModel
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.video.basic.model.ListModel
import kotlinx.coroutines.launch

/**
 * Each load call posts its result into the matching LiveEvents below; a failed or
 * skipped request posts nothing from here.
 */
class LiveDataDetailViewModel : BaseViewModel() {

    /**
     * One repository instance serves every load call made by this view model.
     */
    private var repository = LiveDataDetailRepository()

    val liveDataDetailLiveData = LiveEvents<LiveDataDetailModel>()
    val awardDetailLiveData = LiveEvents<LiveDataAwardDetailModel>()
    val giftListLiveData = LiveEvents<GiftListModel>()
    val chartDataLiveData = LiveEvents<ChartDataModel>()
    val goodsListLiveData = LiveEvents<ListModel<LiveDetailItemGoodsModel>>()

    /**
     * Returns without starting any request when either id is empty. Otherwise it starts two
     * independent coroutines over the same parameter map, so the detail and award results may
     * arrive in either order.
     */
    fun loadLiveDetailData(liveId: String, id: String) {
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(id)) return
        var params = hashMapOf<String, String>()
        params["liveId"] = liveId
        params["id"] = id

        viewModelScope.launch {
            repository.getDetailData(params, liveDataDetailLiveData)
        }
        viewModelScope.launch {
            repository.getAwardDetailData(params, awardDetailLiveData)
        }
    }

    /**
     * Only liveId is checked for emptiness. The caller's paging values are passed through
     * unchanged.
     */
    fun loadGiftList(liveId: String, id: Long, pageNo: Int, pageSize: Int) {
        if (TextUtils.isEmpty(liveId)) return
        viewModelScope.launch {
            var params = hashMapOf<String, Any>()
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            params["liveId"] = liveId
            params["id"] = id
            repository.getGiftList(params, giftListLiveData)
        }
    }

    /**
     * Posts chart data for the session identified by liveId and id into chartDataLiveData.
     */
    fun loadMoodsData(liveId: String, id: Long) {
        if (TextUtils.isEmpty(liveId)) return
        var params = hashMapOf<String, Any>()
        params["liveId"] = liveId
        params["id"] = id

        viewModelScope.launch {
            repository.getChartData(params, chartDataLiveData)
        }
    }

    fun loadGoodsList(liveId: String, id: Long) {
        if (TextUtils.isEmpty(liveId)) return
        var params = hashMapOf<String, Any>()
        // Always requests the first page, so repeated calls fetch the same slice rather than
        // paging forward.
        params["pageNo"] = 0
        // The VIP status is read when the method is called, so a VIP user gets 5 items and any
        // other user gets 3.
        params["pageSize"] = if (UserInfoManager.isVip()) 5 else 3
        params["liveId"] = liveId
        params["id"] = id
        viewModelScope.launch {
            repository.getLiveDetailGoodsList(params, goodsListLiveData)
        }
    }

}
