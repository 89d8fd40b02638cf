/*
 * Declares the live-streaming endpoints as a Retrofit service: each method is a suspend function
 * that POSTs to its relative path and yields the server's BaseModel wrapping the typed model.
 * Request parameters travel as a map that Retrofit's converter writes out as the JSON body, and
 * the key names are chosen by the callers, not here. Methods typed with HashMap need that concrete
 * class, while those typed with Map accept any map. The interface keeps no state, so its calls
 * need no set order.
 */
package app.live.net

import com.torsavio.module_live.model.AddLiveSuccessModel
import com.torsavio.module_live.model.CanAddLiveNumModel
import com.torsavio.module_live.model.ChartDataModel
import com.torsavio.module_live.model.GiftListModel
import com.torsavio.module_live.model.ItemBuyMonitorCountModel
import com.torsavio.module_live.model.LiveDataAwardDetailModel
import com.torsavio.module_live.model.LiveDataDetailModel
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.torsavio.module_live.model.LiveListModel
import com.torsavio.module_live.model.LivePayModel
import com.torsavio.module_live.model.LiveModel
import com.torsavio.module_live.model.LiveRecordModel
import com.torsavio.module_live.model.MajorLiveModel
import com.torsavio.module_live.model.SearchVideoModel
import com.video.basic.model.BaseModel
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 直播api. Wildcards are suppressed because Retrofit rejects a Map<String, ? extends Object> body.
 */
@JvmSuppressWildcards
interface LiveApi {

    /**
     * Posts a caller-built map of mixed values; the answer has no typed data (BaseModel<Any>), so
     * callers can read only the envelope's fields.
     */
    @POST("appSearch/addLiveUser")
    suspend fun addLiveUser(@Body body: HashMap<String, Any>): BaseModel<Any>

    /**
     * The body is typed Map<String, Int>, so every value must be an Int; the answer is a
     * MajorLiveModel.
     */
    @POST("liveRecord/getVideoList")
    suspend fun getVideoList(@Body body: Map<String, Int>): BaseModel<MajorLiveModel>

    /**
     * 判断用户能否创建直播
     */
    @POST("liveRecord/getCanAddLiveNumV2")
    suspend fun getCanAddLiveNum(): BaseModel<CanAddLiveNumModel>

    /**
     * Same appSearch path prefix as addLiveUser. The body takes mixed values, and the answer is a
     * SearchVideoModel.
     */
    @POST("appSearch/searchUser")
    suspend fun searchUser(@Body body: HashMap<String, Any>): BaseModel<SearchVideoModel>

    /**
     * 礼物列表
     */
    @POST("liveRecord/giftList")
    suspend fun getGiftList(@Body body: Map<String, Any>): BaseModel<GiftListModel>

    /**
     * 直播统计数据详情
     */
    @POST("liveRecord/getChartData")
    suspend fun getChartData(@Body body: HashMap<String, Any>): BaseModel<ChartDataModel>

    /**
     * 获取当前用户对应直播列表
     */
    @POST("liveRecord/getLiveListByUserId")
    suspend fun getLiveListByUserId(@Body body: Map<String, Any>): BaseModel<LiveRecordModel>

    /**
     * 获取直播排行榜
     */
    @POST("rank/list/live")
    suspend fun getLiveRankList(@Body body: HashMap<String, Int>): BaseModel<ListModel<RecordDataModel>>

    /**
     * 查看直播荣誉榜
     */
    @POST("liveRecord/getOverallDataV1")
    suspend fun getOverallData(@Body body: Map<String, String>): BaseModel<LiveDataAwardDetailModel>

    /**
     * 直播详情页商品列表
     */
    @POST("sales/listSalesByLiveId")
    suspend fun listSalesByLiveId(@Body body: HashMap<String, Any>): BaseModel<ListModel<LiveDetailItemGoodsModel>>

    /**
     * Same path and result type as getLiveRankList, but typed with Map rather than HashMap, so a
     * read-only map such as one from mapOf can be passed directly.
     */
    @POST("rank/list/live")
    suspend fun getLiveRankListByMap(@Body body: Map<String, Int>): BaseModel<ListModel<RecordDataModel>>

    /**
     * The path is under wxUser rather than liveRecord. The body holds only Int values, so any id
     * sent here must fit in an Int.
     */
    @POST("wxUser/listUserByUserId")
    suspend fun getUserByUserId(@Body body: HashMap<String, Int>): BaseModel<LiveModel>

    /**
     * 获取我的直播列表
     */
    @POST("liveRecord/getMyLiveListV2")
    suspend fun getMyLiveList(@Body body: Map<String, Any>): BaseModel<LiveListModel>

    /**
     * Versioned path (V3). The body is a HashMap of mixed values, and the answer is an
     * AddLiveSuccessModel, the same result type addMinLiveMonitor gives.
     */
    @POST("liveRecord/insertOrUpdateLiveV3")
    suspend fun insertOrUpdateLive(@Body body: HashMap<String, Any>): BaseModel<AddLiveSuccessModel>

    /**
     * The body's values are typed String, so an id has to be sent as text, not as a number; the
     * answer is a LiveDataDetailModel.
     */
    @POST("liveRecord/getLiveDetailByIdV1")
    suspend fun getLiveDetailById(@Body body: Map<String, String>): BaseModel<LiveDataDetailModel>

    /**
     * 添加分钟级直播监测: the same account fields as insertOrUpdateLive, one minute-level chance each
     */
    @POST("liveRecord/addMinLiveMonitor")
    suspend fun addMinLiveMonitor(@Body body: HashMap<String, Any>): BaseModel<AddLiveSuccessModel>

    /**
     * 可购买的分钟级监测包
     */
    @POST("liveRecord/minMonitorPackageList")
    suspend fun minMonitorPackageList(): BaseModel<ListModel<ItemBuyMonitorCountModel>>

    /**
     * 购买监测包(分钟包或包月)的预支付: body {skuId, buyNum}
     */
    @POST("pay/payment")
    suspend fun livePay(@Body body: HashMap<String, Any>): BaseModel<LivePayModel>

}
