package app.rank.api;

import com.torsavio.rank.model.MasterDetailLiveListModel;
import com.torsavio.rank.model.MasterDetailModel;
import com.torsavio.rank.model.RankMasterModel;
import com.torsavio.rank.model.RankRichModel;
import com.torsavio.rank.model.SellGoodsModel;
import com.video.basic.model.BaseModel;
import com.video.basic.model.DynamicVideoModel;
import com.video.basic.model.ListModel;

import j.y.l;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a Kotlin suspend function seen from Java. The result arrives through the
 * Continuation, and the returned Object is either that result or the coroutine suspension marker.
 */
public interface RankApi {
    @l(value = "rank/list/philosophically")
    @Nullable
    Object getPhilosophicalRank(@j.y.a @NotNull HashMap<String, Integer> params, @NotNull Continuation<? super BaseModel<ListModel<RankMasterModel>>> continuation);

    /**
     * Heat rank uses the same Integer-valued map as the philosophical list, but its items decode
     * as RankRichModel rather than RankMasterModel.
     */
    @l(value = "rank/list/heat")
    @Nullable
    Object getHeatRank(@j.y.a @NotNull HashMap<String, Integer> params, @NotNull Continuation<? super BaseModel<ListModel<RankRichModel>>> continuation);

    /**
     * Detail and list calls below take Object-valued maps, so one request can mix value types.
     */
    @l(value = "rank/list/philosophically/detail")
    @Nullable
    Object getPhilosophicalRankDetail(@j.y.a @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BaseModel<MasterDetailModel>> continuation);

    @l(value = "sales/listSales")
    @Nullable
    Object listSales(@j.y.a @NotNull HashMap<String, Integer> params, @NotNull Continuation<? super BaseModel<ListModel<SellGoodsModel>>> continuation);

    @l(value = "channels/detailList")
    @Nullable
    Object getChannelDetailList(@j.y.a @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BaseModel<ListModel<DynamicVideoModel>>> continuation);

    @l(value = "liveRecord/getMyLiveListV2")
    @Nullable
    Object getMyLiveList(@j.y.a @NotNull HashMap<String, Object> params, @NotNull Continuation<? super BaseModel<MasterDetailLiveListModel>> continuation);
}
