package app.video.data;

import com.video.basic.model.BaseModel;
import com.video.basic.model.ListModel;
import com.video.video.model.DetailVideoInfoModel;
import com.video.video.model.FansOverviewModel;
import com.video.video.model.FlagHistoryModel;
import com.video.video.model.FlagInfoModel;
import com.video.video.model.QrCodeModel;
import com.video.video.model.VideoDetailModel;
import com.video.video.model.VideoDynamicDetailModel;
import com.video.video.model.VideoHotVideoModel;
import com.video.video.model.VideoInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 视频数据接口
 *
 */
public interface VideoApi {
    /**
     * 获取频道数据列表
     */
    @POST("index/channelsInfoList")
    @Nullable
    Object getChannelsInfoList(@Body @NotNull Map<String, Integer> params, @NotNull Continuation<? super BaseModel<ListModel<VideoInfoModel>>> continuation);

    /**
     * 获取频道列表
     */
    @POST("user/channelList")
    @Nullable
    Object getChannelList(@NotNull Continuation<? super BaseModel<List<VideoInfoModel>>> continuation);

    /**
     * 数据总览
     */
    @POST("channels/detailFollower")
    @Nullable
    Object getFollowerDetail(@Body @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BaseModel<FansOverviewModel>> continuation);

    /**
     * 数据总览
     */
    @POST("dynamic/detailData")
    @Nullable
    Object getDynamicData(@Body @NotNull HashMap<String, String> params, @NotNull Continuation<? super BaseModel<FansOverviewModel>> continuation);

    /**
     * 生成qrcode
     */
    @POST("channels/getQrCode")
    @Nullable
    Object getQrCode(@Body @NotNull Map<String, Integer> params, @NotNull Continuation<? super BaseModel<QrCodeModel>> continuation);


    /**
     * 获取小目标
     */
    @POST("goal/overview")
    @Nullable
    Object getGoalOverview(@NotNull Continuation<? super BaseModel<FlagInfoModel>> continuation);

    /**
     * 获取小目标历史列表
     */
    @POST("goal/history")
    @Nullable
    Object getGoalHistory(@Body @NotNull HashMap<String, Integer> params, @NotNull Continuation<? super BaseModel<ListModel<FlagHistoryModel>>> continuation);

    /**
     * 删除频道
     */
    @POST("channels/delete")
    @Nullable
    Object deleteChannel(@Body @NotNull Map<String, String> params, @NotNull Continuation<? super BaseModel<Object>> continuation);

    /**
     * 获取动态列表rank/list/dynamic
     */
    @POST("rank/list/dynamic")
    @Nullable
    Object getRankDynamicList(@Body @NotNull HashMap<String, Integer> params, @NotNull Continuation<? super BaseModel<ListModel<VideoHotVideoModel>>> continuation);

    /**
     * 动态详情
     */
    @POST("dynamic/detail")
    @Nullable
    Object getDynamicDetail(@Body @NotNull HashMap<String, String> params, @NotNull Continuation<? super BaseModel<VideoDynamicDetailModel>> continuation);

    /**
     * 小目标打卡
     */
    @POST("goal/add")
    @Nullable
    Object addGoal(@Body @NotNull Map<String, Object> params, @NotNull Continuation<? super BaseModel<Object>> continuation);

    /**
     * 合集详情
     */
    @POST("channels/detail")
    @Nullable
    Object getChannelDetail(@Body @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BaseModel<VideoDetailModel>> continuation);


    /**
     * 合集视频列表
     */
    @POST("channels/detailList")
    @Nullable
    Object getChannelDetailList(@Body @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BaseModel<ListModel<DetailVideoInfoModel>>> continuation);
}
