package app.information.remote;

import com.torsavio.infomation.model.InfomationNewsModel;
import com.torsavio.infomation.model.InformationBannerTopNewsModel;
import com.torsavio.infomation.model.InformationDetailModel;
import com.video.basic.model.BaseModel;
import com.video.basic.model.ListModel;

import j.y.a;
import j.y.l;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every call is a suspend-style call: the caller's Continuation is the last parameter and the
 * Object result is either the value or a suspension marker.
 */
public interface InformationApi {
    /**
     * 全部資訊（不包含快訊、置頂）
     */
    @l("news/normalList")
    @Nullable
    Object getNormalNewsList(@a @NotNull Map<String, Integer> queryMap, @NotNull Continuation<? super BaseModel<ListModel<InfomationNewsModel>>> $completion);

    /**
     * 快讯、置顶
     */
    @l("news/telegramAndTop")
    @Nullable
    Object getTelegramAndTop(@NotNull Continuation<? super BaseModel<InformationBannerTopNewsModel>> $completion);

    /**
     * 资讯详情
     */
    @l("news/detail")
    @Nullable
    Object getInformationDetail(@a @NotNull HashMap<String, Long> queryMap, @NotNull Continuation<? super BaseModel<InformationDetailModel>> $completion);

}
