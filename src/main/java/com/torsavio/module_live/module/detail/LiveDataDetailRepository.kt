/*
 * Repository for live-session detail data: each method hands the inherited execute a suspend
 * lambda that calls one api endpoint, together with the caller's LiveEvents, so results reach the
 * caller through those events rather than a return value.
 */
package com.torsavio.module_live.module.detail

import com.torsavio.module_live.model.ChartDataModel
import com.torsavio.module_live.model.GiftListModel
import com.torsavio.module_live.model.LiveDataAwardDetailModel
import com.torsavio.module_live.model.LiveDataDetailModel
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.video.basic.model.ListModel
import app.live.net.LiveRepository
import app.mvvm.LiveEvents
import java.util.HashMap

open class LiveDataDetailRepository : LiveRepository() {

  suspend fun getDetailData(
    params: HashMap<String, String>,
    events: LiveEvents<LiveDataDetailModel>
  ) {
    execute({
      api.getLiveDetailById(params)
    }, events)
  }


  suspend fun getAwardDetailData(
    params: HashMap<String, String>,
    events: LiveEvents<LiveDataAwardDetailModel>
  ) {
    execute({
      api.getOverallData(params)
    }, events)
  }

  /**
   * Unlike the two detail calls above, the goods list, chart and gift requests take Any-valued
   * params, so values need not be strings.
   */
  suspend fun getLiveDetailGoodsList(
    params: HashMap<String, Any>,
    events: LiveEvents<ListModel<LiveDetailItemGoodsModel>>
  ) {
    execute({
      api.listSalesByLiveId(params)
    }, events)
  }


  suspend fun getChartData(params: HashMap<String, Any>, events: LiveEvents<ChartDataModel>) {
    execute({api.getChartData(params)}, events)
  }

  suspend fun getGiftList(params: HashMap<String, Any>, events: LiveEvents<GiftListModel>) {
    execute({api.getGiftList(params)}, events)
  }
}
