package app.live.net;

import com.torsavio.module_live.model.AddLiveSuccessModel;
import com.torsavio.module_live.model.CanAddLiveNumModel;
import com.torsavio.module_live.model.ChartDataModel;
import com.torsavio.module_live.model.GiftListModel;
import com.torsavio.module_live.model.LiveDataAwardDetailModel;
import com.torsavio.module_live.model.LiveDataDetailModel;
import com.torsavio.module_live.model.LiveDetailItemGoodsModel;
import com.torsavio.module_live.model.LiveListModel;
import com.torsavio.module_live.model.LiveModel;
import com.torsavio.module_live.model.LiveRecordModel;
import com.torsavio.module_live.model.MajorLiveModel;
import com.torsavio.module_live.model.SearchVideoModel;
import com.video.basic.model.BaseModel;
import com.video.basic.model.ListModel;
import com.video.basic.model.RecordDataModel;

import j.y.l;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播api
 */
public interface LiveApi {

    /**
     * Body map values are Object, so mixed value types may be sent. The response payload is
     * ignored here (BaseModel<Object>); callers only get the envelope.
     */
    @l("appSearch/addLiveUser")
    @Nullable
    Object addLiveUser(@j.y.a @NotNull HashMap<String, Object> body, @NotNull Continuation<? super BaseModel<Object>> continuation);

    /**
     * The body is Map<String, Integer>, so every parameter must be an int. Strings or nulls cannot
     * be put into it without breaking the declared type.
     */
    @l("liveRecord/getVideoList")
    @Nullable
    Object getVideoList(@j.y.a @NotNull Map<String, Integer> body, @NotNull Continuation<? super BaseModel<MajorLiveModel>> continuation);

    /**
     * 判断用户能否创建直播
     */
    @l("liveRecord/getCanAddLiveNumV2")
    @Nullable
    Object getCanAddLiveNum(@NotNull Continuation<? super BaseModel<CanAddLiveNumModel>> continuation);

    /**
     * Same appSearch path family as addLiveUser. The result parses as SearchVideoModel, not a user
     * model, so callers read search hits through that shape.
     */
    @l("appSearch/searchUser")
    @Nullable
    Object searchUser(@j.y.a @NotNull HashMap<String, Object> body, @NotNull Continuation<? super BaseModel<SearchVideoModel>> continuation);

    /**
     * 礼物列表
     */
    @l("liveRecord/giftList")
    @Nullable
    Object getGiftList(@j.y.a @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseModel<GiftListModel>> continuation);

    /**
     * 直播统计数据详情
     */
    @l("liveRecord/getChartData")
    @Nullable
    Object getChartData(@j.y.a @NotNull HashMap<String, Object> body, @NotNull Continuation<? super BaseModel<ChartDataModel>> continuation);

    /**
     * 获取当前用户对应直播列表
     */
    @l("liveRecord/getLiveListByUserId")
    @Nullable
    Object getLiveListByUserId(@j.y.a @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseModel<LiveRecordModel>> continuation);

    /**
     * 获取直播排行榜
     */
    @l("rank/list/live")
    @Nullable
    Object getLiveRankList(@j.y.a @NotNull HashMap<String, Integer> body, @NotNull Continuation<? super BaseModel<ListModel<RecordDataModel>>> continuation);

    /**
     * 查看直播荣誉榜
     */
    @l("liveRecord/getOverallDataV1")
    @Nullable
    Object getOverallData(@j.y.a @NotNull Map<String, String> body, @NotNull Continuation<? super BaseModel<LiveDataAwardDetailModel>> continuation);

    /**
     * 直播详情页商品列表
     */
    @l("sales/listSalesByLiveId")
    @Nullable
    Object listSalesByLiveId(@j.y.a @NotNull HashMap<String, Object> body, @NotNull Continuation<? super BaseModel<ListModel<LiveDetailItemGoodsModel>>> continuation);

    /**
     * Same path as getLiveRankList. It differs only in taking any Map<String, Integer> instead of
     * a HashMap, so both must change together if the endpoint's parameters change.
     */
    @l("rank/list/live")
    @Nullable
    Object getLiveRankListByMap(@j.y.a @NotNull Map<String, Integer> body, @NotNull Continuation<? super BaseModel<ListModel<RecordDataModel>>> continuation);

    /**
     * Despite the list-style path, the response is a single LiveModel wrapped in BaseModel. Body
     * values are restricted to Integer.
     */
    @l("wxUser/listUserByUserId")
    @Nullable
    Object getUserByUserId(@j.y.a @NotNull HashMap<String, Integer> body, @NotNull Continuation<? super BaseModel<LiveModel>> continuation);

    /**
     * 获取我的直播列表
     */
    @l("liveRecord/getMyLiveListV2")
    @Nullable
    Object getMyLiveList(@j.y.a @NotNull Map<String, Object> body, @NotNull Continuation<? super BaseModel<LiveListModel>> continuation);

    /**
     * One call serves both creating and editing a live record. The request body decides which, and
     * the response is AddLiveSuccessModel in either case.
     */
    @l("liveRecord/insertOrUpdateLiveV3")
    @Nullable
    Object insertOrUpdateLive(@j.y.a @NotNull HashMap<String, Object> body, @NotNull Continuation<? super BaseModel<AddLiveSuccessModel>> continuation);

    /**
     * Unlike most calls here, body values are String. Numeric ids must be converted to text before
     * they are put into the map.
     */
    @l("liveRecord/getLiveDetailByIdV1")
    @Nullable
    Object getLiveDetailById(@j.y.a @NotNull Map<String, String> body, @NotNull Continuation<? super BaseModel<LiveDataDetailModel>> continuation);

}
