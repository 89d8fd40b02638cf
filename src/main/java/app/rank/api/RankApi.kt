/*
 * Retrofit suspend endpoints for rank lists, rank detail, sales, channel detail lists and live
 * records. Each call posts its map as the request body and returns the BaseModel envelope around
 * the typed payload.
 */
package app.rank.api

import com.torsavio.rank.model.MasterDetailLiveListModel
import com.torsavio.rank.model.MasterDetailModel
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.RankRichModel
import com.torsavio.rank.model.SellGoodsModel
import com.video.basic.model.BaseModel
import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.ListModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * JvmSuppressWildcards makes Retrofit see the map parameter types without generated wildcard
 * types.
 */
@JvmSuppressWildcards
interface RankApi {
    @POST("rank/list/philosophically")
    suspend fun getPhilosophicalRank(@Body params: HashMap<String, Int>): BaseModel<ListModel<RankMasterModel>>

    /**
     * Heat rank uses the same Integer-valued map as the philosophical list, but its items decode
     * as RankRichModel rather than RankMasterModel.
     */
    @POST("rank/list/heat")
    suspend fun getHeatRank(@Body params: HashMap<String, Int>): BaseModel<ListModel<RankRichModel>>

    /**
     * Detail and list calls below take Object-valued maps, so one request can mix value types.
     */
    @POST("rank/list/philosophically/detail")
    suspend fun getPhilosophicalRankDetail(@Body params: HashMap<String, Any>): BaseModel<MasterDetailModel>

    /**
     * The sales list takes an Integer-valued map like the rank lists and decodes a ListModel of
     * SellGoodsModel.
     */
    @POST("sales/listSales")
    suspend fun listSales(@Body params: HashMap<String, Int>): BaseModel<ListModel<SellGoodsModel>>

    @POST("channels/detailList")
    suspend fun getChannelDetailList(@Body params: HashMap<String, Any>): BaseModel<ListModel<DynamicVideoModel>>

    @POST("liveRecord/getMyLiveListV2")
    suspend fun getMyLiveList(@Body params: HashMap<String, Any>): BaseModel<MasterDetailLiveListModel>
}
