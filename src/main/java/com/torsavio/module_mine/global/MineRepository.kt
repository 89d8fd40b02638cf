/*
 * Wraps each remote call of the MineApi service in a suspend method that hands the call, with a
 * LiveEvents holder, to the inherited execute, so results reach observers through that holder
 * rather than as return values. All methods share the one api instance created when the repository
 * is constructed. Every method must be called from a coroutine, and callers build the request map
 * themselves.
 */
package com.torsavio.module_mine.global

import app.mvvm.LiveEvents
import app.common.log.RetrofitClient
import app.mine.api.MineApi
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
import com.video.basic.base.BaseRepository
import com.video.basic.model.ListModel
import com.video.basic.model.UserInfoModel

import java.util.HashMap

/**
 * Mine模块数据仓库类
 */
open class MineRepository : BaseRepository() {

    //挂载网络请求接口API
    val api = RetrofitClient.createService(MineApi::class.java)

    //获取赠送好友记录
    suspend fun getInviteList(result: LiveEvents<ListModel<InvitedRecordItemModel>>, params: HashMap<String, Int>) {
        // The lambda defers the request, so api.getInviteFriendList runs only when execute invokes
        // it, not when this argument is evaluated.
        execute({ api.getInviteFriendList(params) }, result)
    }

    //获取会员权益数据
    suspend fun getEquityContrast(result: LiveEvents<EquityContrastModel>) {
        execute({ api.getEquityContrast() }, result)
    }

    //手机号绑定
    suspend fun bindMobile(params: HashMap<String, String>, result: LiveEvents<Any>) {
        // Unlike getInviteList, this method takes params first and result second; the order varies
        // across this class.
        execute({ api.updateMobile(params) }, result)
    }

    //获取小程序码
    suspend fun getSunCode(result: LiveEvents<SunCodeModel>, params: HashMap<String, String>) {
        // Delegates to api.createWxaCode, so trace this method by that API name rather than by its
        // own.
        execute({ api.createWxaCode(params) }, result)
    }

    //获取会员中心数据
    suspend fun getMemberCenterData(result: LiveEvents<MemberCenterModel>) {
        execute({ api.getMemberCenter() }, result)
    }

    //验证用户是否有权益
    suspend fun getCheckEquity(params: HashMap<String, String>, result: LiveEvents<CheckEquityModel>) {
        // Calls api.getItemDetail, and its response is typed here as CheckEquityModel.
        execute({ api.getItemDetail(params) }, result)
    }

    //获取用户信息数据
    suspend fun getUserInfo(result: LiveEvents<UserInfoModel>) {
        execute({ api.getUserInfo() }, result)
    }

    //获取绑定手机号验证码
    suspend fun getMobileCode(params: HashMap<String, String>, result: LiveEvents<Any>) {
        execute({ api.sendMobileCode(params) }, result)
    }

    //获取支付列表
    suspend fun getPurchaseHistory(params: HashMap<String, Int>, result: LiveEvents<PurchaseHistoryModel>) {
        // The params map has Int values, as in getInviteList and getInvitedRecord, while the other
        // methods that send a map use String or Any values.
        execute({ api.getMyOrderList(params) }, result)
    }

    //兑换会员
    suspend fun vipExchange(params: HashMap<String, String>, result: LiveEvents<Any>) {
        execute({ api.exchangeVip(params) }, result)
    }

    //微信支付
    suspend fun wxPay(params: HashMap<String, Any>, result: LiveEvents<PayModel>) {
        // The map's values are typed Any, so a single request can carry mixed value types; the
        // response is typed PayModel.
        execute({ api.createPayment(params) }, result)
    }
    //注销账号
    suspend fun logout(result: LiveEvents<Any>) {
        // No request map is sent; only the result holder is passed on.
        execute({ api.logout() }, result)
    }

    //收益金额
    suspend fun getInMoneyRecord(result: LiveEvents<GetMoneyRecord>) {
        execute({ api.getInMoneyRecord() }, result)
    }

    //推广订单
    suspend fun promotionRecord(params: HashMap<String, Any>, result: LiveEvents<ListModel<PromotionModel>>) {
        // The response is typed as a ListModel of PromotionModel items.
        execute({ api.promotionRecord(params) }, result)
    }

    //结算提现记录
    suspend fun settleList(params: HashMap<String, Any>, result: LiveEvents<ListModel<CashModel>>) {
        // The response is typed as a ListModel of CashModel items.
        execute({ api.settleList(params) }, result)
    }

    //余额
    suspend fun requestBalance(result: LiveEvents<BalanceModel>) {
        execute({ api.getBalance() }, result)
    }

    //已绑定银行卡
    suspend fun requestBankList(params: HashMap<String, String>, result: LiveEvents<BankChangeListModel>) {
        execute({ api.getBankList(params) }, result)
    }

    //提现
    suspend fun requestWithdraw(params: HashMap<String, String>, result: LiveEvents<Any>) {
        execute({ api.withdraw(params) }, result)
    }

    //绑定银行卡
    suspend fun bindCard(params: HashMap<String, String>, result: LiveEvents<Any>) {
        execute({ api.bindCard(params) }, result)
    }

    //邀请记录
    suspend fun getInvitedRecord(params: HashMap<String, Int>, result: LiveEvents<InvitedRecordModel>) {
        // The response is typed as a single InvitedRecordModel, whereas getInviteList receives a
        // ListModel of InvitedRecordItemModel.
        execute({ api.getInvitedRecord(params) }, result)
    }
}
