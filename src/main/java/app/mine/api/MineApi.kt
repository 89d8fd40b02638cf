/*
 * Declares the mine screens' server calls for Retrofit. Each suspend method POSTs to its relative
 * path, sends the map argument as the request body through the configured converter, and returns
 * the BaseModel envelope with a typed payload. The map's value type fixes what a caller may put
 * in: String, Int or Any. Paths are shared: user/getUserInfo with LoginApi.getUserInfo,
 * pay/payment with LiveApi.livePay, and vip/vipCenterV3 by two methods here.
 */
package app.mine.api

import com.torsavio.module_mine.model.BalanceModel
import com.torsavio.module_mine.model.BankChangeListModel
import com.torsavio.module_mine.model.CashModel
import com.torsavio.module_mine.model.CheckEquityModel
import com.torsavio.module_mine.model.EquityContrastModel
import com.torsavio.module_mine.model.GetMoneyRecord
import com.torsavio.module_mine.model.InvitedRecordItemModel
import com.torsavio.module_mine.model.InvitedRecordModel
import com.torsavio.module_mine.model.MemberCenterModel
import com.torsavio.module_mine.model.PayModel
import com.torsavio.module_mine.model.PromotionModel
import com.torsavio.module_mine.model.PurchaseHistoryModel
import com.torsavio.module_mine.model.SunCodeModel
import com.video.basic.model.BaseModel
import com.video.basic.model.ListModel
import com.video.basic.model.UserInfoModel
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

/**
 * 我的模块网络接口
 */
interface MineApi {

    /**
     * Same path and result type as LoginApi.getUserInfo, so either interface can refresh the user.
     */
    @POST("user/getUserInfo")
    suspend fun getUserInfo(): BaseModel<UserInfoModel>

    /**
     * The map entries are sent as the request body; this endpoint and its neighbours with String
     * maps take only string values.
     */
    @POST("user/mobileCode")
    suspend fun sendMobileCode(@Body params: HashMap<String, String>): BaseModel<Any>

    /**
     * The response from this path is parsed into MemberCenterModel here and into
     * EquityContrastModel by getEquityContrast.
     */
    @POST("vip/vipCenterV3")
    suspend fun getMemberCenter(): BaseModel<MemberCenterModel>

    /**
     * Paging or filter values go in the body as integers, since the map holds Integer values only.
     */
    @POST("vip/inviteFriendList")
    suspend fun getInviteFriendList(@Body params: HashMap<String, Int>): BaseModel<ListModel<InvitedRecordItemModel>>

    /**
     * Same path as getMemberCenter, but the response is read as a different model; a change to
     * that endpoint affects both methods.
     */
    @POST("vip/vipCenterV3")
    suspend fun getEquityContrast(): BaseModel<EquityContrastModel>

    @POST("user/updateMobile")
    suspend fun updateMobile(@Body params: HashMap<String, String>): BaseModel<Any>

    @POST("vip/exchangeVip")
    suspend fun exchangeVip(@Body params: HashMap<String, String>): BaseModel<Any>

    /**
     * Values of any type are allowed here, so the body may mix strings and numbers.
     */
    @POST("pay/payment")
    suspend fun createPayment(@Body params: HashMap<String, Any>): BaseModel<PayModel>

    @POST("user/createWxaCodAPP")
    suspend fun createWxaCode(@Body params: HashMap<String, String>): BaseModel<SunCodeModel>

    /**
     * The payload is typed nullable Any, so callers check only the envelope.
     */
    @POST("tipsRecord/addFeedBack")
    suspend fun addFeedBack(@Body params: HashMap<String, String>): BaseModel<Any?>

    /**
     * Integer-only body like the other paged calls here, but the result is a PurchaseHistoryModel
     * rather than a ListModel.
     */
    @POST("order/myOrderList")
    suspend fun getMyOrderList(@Body params: HashMap<String, Int>): BaseModel<PurchaseHistoryModel>

    @POST("item/itemDetail")
    suspend fun getItemDetail(@Body params: HashMap<String, String>): BaseModel<CheckEquityModel>
    /** Account deletion: the signed-in user and its token stop existing. */
    @POST("user/logout")
    suspend fun logout(): BaseModel<Any>

    /**
     * Takes no body, like getBalance and getUserInfo.
     */
    @POST("earn/inMoneyRecord")
    suspend fun getInMoneyRecord(): BaseModel<GetMoneyRecord>

    /**
     * Any-valued body and a ListModel page of PromotionModel; settleList below has the same shape
     * for CashModel.
     */
    @POST("earn/promotionRecord")
    suspend fun promotionRecord(@Body params: HashMap<String, Any>): BaseModel<ListModel<PromotionModel>>

    @POST("earn/settleList")
    suspend fun settleList(@Body params: HashMap<String, Any>): BaseModel<ListModel<CashModel>>

    @POST("earn/balance")
    suspend fun getBalance(): BaseModel<BalanceModel>

    /**
     * Numbers must be sent as text, since the map holds String values only.
     */
    @POST("earn/bankList")
    suspend fun getBankList(@Body params: HashMap<String, String>): BaseModel<BankChangeListModel>

    /**
     * withdraw and bindCard return only the envelope, typed Any, so success is read from BaseModel
     * alone.
     */
    @POST("earn/withdraw")
    suspend fun withdraw(@Body params: HashMap<String, String>): BaseModel<Any>

    @POST("earn/bindCard")
    suspend fun bindCard(@Body params: HashMap<String, String>): BaseModel<Any>

    /**
     * Integer body like getInviteFriendList, but a single InvitedRecordModel comes back instead of
     * a page of InvitedRecordItemModel rows.
     */
    @POST("vip/invitedRecord")
    suspend fun getInvitedRecord(@Body params: HashMap<String, Int>): BaseModel<InvitedRecordModel>
}
