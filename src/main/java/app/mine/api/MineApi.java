package app.mine.api;

import com.torsavio.module_mine.model.CheckEquityModel;
import com.torsavio.module_mine.model.EquityContrastModel;
import com.torsavio.module_mine.model.InvitePersonModel;
import com.torsavio.module_mine.model.MemberCenterModel;
import com.torsavio.module_mine.model.PayModel;
import com.torsavio.module_mine.model.PurchaseHistoryModel;
import com.torsavio.module_mine.model.SunCodeModel;
import com.video.basic.model.BaseModel;
import com.video.basic.model.ListModel;
import com.video.basic.model.UserInfoModel;

import j.y.l;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的模块网络接口
 */
public interface MineApi {

    /**
     * Each call is a suspend function written in Java form: the result comes back through the
     * continuation, and the nullable Object return carries either the value or the suspension
     * marker.
     */
    @l("user/getUserInfo")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super BaseModel<UserInfoModel>> continuation);

    /**
     * The map entries are sent as the request body; this endpoint and its neighbours with String
     * maps take only string values.
     */
    @l("user/mobileCode")
    @Nullable
    Object sendMobileCode(@j.y.a @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super BaseModel<Object>> continuation);

    @l("vip/vipCenterV3")
    @Nullable
    Object getMemberCenter(@NotNull Continuation<? super BaseModel<MemberCenterModel>> continuation);

    /**
     * Paging or filter values go in the body as integers, since the map holds Integer values only.
     */
    @l("vip/inviteFriendList")
    @Nullable
    Object getInviteFriendList(@j.y.a @NotNull HashMap<String, Integer> params,
            @NotNull Continuation<? super BaseModel<ListModel<InvitePersonModel>>> continuation);

    /**
     * Same path as getMemberCenter, but the response is read as a different model; a change to
     * that endpoint affects both methods.
     */
    @l("vip/vipCenterV3")
    @Nullable
    Object getEquityContrast(@NotNull Continuation<? super BaseModel<EquityContrastModel>> continuation);

    @l("user/updateMobile")
    @Nullable
    Object updateMobile(@j.y.a @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super BaseModel<Object>> continuation);

    @l("vip/exchangeVip")
    @Nullable
    Object exchangeVip(@j.y.a @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super BaseModel<Object>> continuation);

    /**
     * Values of any type are allowed here, so the body may mix strings and numbers.
     */
    @l("pay/payment")
    @Nullable
    Object createPayment(@j.y.a @NotNull HashMap<String, Object> params,
            @NotNull Continuation<? super BaseModel<PayModel>> continuation);

    @l("user/createWxaCodAPP")
    @Nullable
    Object createWxaCode(@j.y.a @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super BaseModel<SunCodeModel>> continuation);

    @l("tipsRecord/addFeedBack")
    @Nullable
    Object addFeedBack(@j.y.a @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super BaseModel<Object>> continuation);

    @l("order/myOrderList")
    @Nullable
    Object getMyOrderList(@j.y.a @NotNull HashMap<String, Integer> params,
            @NotNull Continuation<? super BaseModel<PurchaseHistoryModel>> continuation);

    @l("item/itemDetail")
    @Nullable
    Object getItemDetail(@j.y.a @NotNull HashMap<String, String> params,
            @NotNull Continuation<? super BaseModel<CheckEquityModel>> continuation);
}
