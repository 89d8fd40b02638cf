/*
 * Runs ranking, host detail, live list and dynamic video requests against a RankApi service built
 * by RetrofitClient. Each suspend method wraps one api call in a lambda and passes it, with the
 * caller's LiveEvents, to the execute inherited from BaseRepository, so callers observe results
 * through that LiveEvents rather than through a return value.
 */
package com.torsavio.rank.global

import app.common.log.RetrofitClient
import app.mvvm.LiveEvents
import app.rank.api.RankApi
import com.torsavio.rank.model.MasterDetailLiveListModel
import com.torsavio.rank.model.MasterDetailModel
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.RankRichModel
import com.torsavio.rank.model.SellGoodsModel
import com.video.basic.base.BaseRepository
import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.ListModel

class RankRepository : BaseRepository() {
    /**
     * Created once per repository instance and shared by every request method below.
     */
    val api: RankApi = RetrofitClient.createService(RankApi::class.java)

    // 排行-壕壕榜
    suspend fun rankRich(map: HashMap<String, Int>, liveEvents: LiveEvents<ListModel<RankRichModel>>) {
        // The map is forwarded unchanged; the three rank lists take only Int values, while the
        // detail and list methods below accept Any.
        return execute({ api.getHeatRank(map) }, liveEvents)
    }

    // 排行-主播榜
    suspend fun rankMaster(map: HashMap<String, Int>, liveEvents: LiveEvents<ListModel<RankMasterModel>>) {
        return execute({ api.getPhilosophicalRank(map) }, liveEvents)
    }

    // 排行-主播销售榜
    suspend fun rankSellGoods(map: HashMap<String, Int>, liveEvents: LiveEvents<ListModel<SellGoodsModel>>) {
        return execute({ api.listSales(map) }, liveEvents)
    }

    // 主播详情
    suspend fun getMasterDetail(map: HashMap<String, Any>, liveEvents: LiveEvents<MasterDetailModel>) {
        return execute({ api.getPhilosophicalRankDetail(map) }, liveEvents)
    }

    // 主播直播列表数据
    suspend fun getLiveListData(map: HashMap<String, Any>, liveEvents: LiveEvents<MasterDetailLiveListModel>) {
        return execute({ api.getMyLiveList(map) }, liveEvents)
    }

    // 动态视频列表
    suspend fun getDynamicVideoList(map: HashMap<String, Any>, liveEvents: LiveEvents<ListModel<DynamicVideoModel>>) {
        return execute({ api.getChannelDetailList(map) }, liveEvents)
    }

}
