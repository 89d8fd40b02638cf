package app.video.data

import com.video.basic.model.BaseModel
import com.video.basic.model.ListModel
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.FansOverviewModel
import com.video.video.model.FlagHistoryModel
import com.video.video.model.FlagInfoModel
import com.video.video.model.QrCodeModel
import com.video.video.model.VideoDetailModel
import com.video.video.model.VideoDynamicDetailModel
import com.video.video.model.VideoHotVideoModel
import com.video.video.model.VideoInfoModel
import com.video.video.model.VideoRewardDetailModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 视频数据接口
 *
 */
@JvmSuppressWildcards
interface VideoApi {
    /**
     * 获取频道数据列表
     */
    @POST("index/channelsInfoList")
    suspend fun getChannelsInfoList(@Body params: Map<String, Int>): BaseModel<ListModel<VideoInfoModel>>

    /**
     * 获取频道列表
     */
    @POST("user/channelList")
    suspend fun getChannelList(): BaseModel<List<VideoInfoModel>>

    /**
     * 数据总览
     */
    @POST("channels/detailFollower")
    suspend fun getFollowerDetail(@Body params: HashMap<String, Any>): BaseModel<FansOverviewModel>

    /**
     * 数据总览
     */
    @POST("dynamic/detailData")
    suspend fun getDynamicData(@Body params: HashMap<String, String>): BaseModel<FansOverviewModel>

    /**
     * 生成qrcode
     */
    @POST("channels/getQrCode")
    suspend fun getQrCode(@Body params: Map<String, Int>): BaseModel<QrCodeModel>


    /**
     * 获取小目标
     */
    @POST("goal/overview")
    suspend fun getGoalOverview(): BaseModel<FlagInfoModel>

    /**
     * 获取小目标历史列表
     */
    @POST("goal/history")
    suspend fun getGoalHistory(@Body params: HashMap<String, Int>): BaseModel<ListModel<FlagHistoryModel>>

    /**
     * 删除频道
     */
    @POST("channels/delete")
    suspend fun deleteChannel(@Body params: Map<String, String>): BaseModel<Any?>

    /**
     * 获取动态列表rank/list/dynamic
     */
    @POST("rank/list/dynamic")
    suspend fun getRankDynamicList(@Body params: HashMap<String, Int>): BaseModel<ListModel<VideoHotVideoModel>>

    /**
     * 动态详情
     */
    @POST("dynamic/detail")
    suspend fun getDynamicDetail(@Body params: HashMap<String, String>): BaseModel<VideoDynamicDetailModel>

    /**
     * 小目标打卡
     */
    @POST("goal/add")
    suspend fun addGoal(@Body params: Map<String, Any>): BaseModel<Any?>

    /**
     * 合集详情
     */
    @POST("channels/detail")
    suspend fun getChannelDetail(@Body params: HashMap<String, Any>): BaseModel<VideoDetailModel>


    /**
     * 合集视频列表
     */
    @POST("channels/detailList")
    suspend fun getChannelDetailList(@Body params: HashMap<String, Any>): BaseModel<ListModel<DetailVideoInfoModel>>

    /**
     * 打赏榜：视频号直播的打赏明细
     */
    @POST("channels/rewardDetails")
    suspend fun getRewardDetails(@Body params: Map<String, Any?>): BaseModel<VideoRewardDetailModel>
}
