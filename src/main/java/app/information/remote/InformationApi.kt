package app.information.remote

import com.torsavio.infomation.model.InfomationNewsModel
import com.torsavio.infomation.model.InformationBannerTopNewsModel
import com.torsavio.infomation.model.InformationDetailModel
import com.video.basic.model.BaseModel
import com.video.basic.model.ListModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call is a suspend call; the BaseModel is its result.
 */
interface InformationApi {
    /**
     * 全部資訊（不包含快訊、置頂）
     */
    @POST("news/normalList")
    suspend fun getNormalNewsList(@Body queryMap: Map<String, Int>): BaseModel<ListModel<InfomationNewsModel>?>

    /**
     * 快讯、置顶
     */
    @POST("news/telegramAndTop")
    suspend fun getTelegramAndTop(): BaseModel<InformationBannerTopNewsModel?>

    /**
     * 资讯详情
     */
    @POST("news/detail")
    suspend fun getInformationDetail(@Body queryMap: HashMap<String, Long>): BaseModel<InformationDetailModel>

}
