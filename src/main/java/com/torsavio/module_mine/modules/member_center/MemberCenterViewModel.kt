/*
 * Backs the member center screen. Each public request launches a coroutine on viewModelScope and
 * passes a LiveEvents stream to MineRepository, which delivers the sun code, the member data or
 * the pay result. The screen reads those streams through the three getters. The sun code and pay
 * parameters live in two reused maps that are cleared and refilled on every call. The remaining
 * methods turn a VIP end time into display text by parsing it to epoch millis and comparing it
 * with the current clock, and they return empty text when UserInfoManager reports no VIP.
 */
package com.torsavio.module_mine.modules.member_center

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.common.UserInfoManager
import app.common2.DateUtil
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_mine.global.MineRepository
import com.torsavio.module_mine.model.MemberCenterModel
import com.torsavio.module_mine.model.PayModel
import com.torsavio.module_mine.model.SunCodeModel
import com.video.basic.utils.AppUtil
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * 会员中心ViewModel
 */
class MemberCenterViewModel : BaseViewModel() {

    private val repository = MineRepository()

    private val sunCodeParams = HashMap<String, String>()

    private val payParams = HashMap<String, Any>()

    private val memberCenterLiveData = LiveEvents<MemberCenterModel>()

    private val sunCodeLiveData = LiveEvents<SunCodeModel>()

    private val payLiveData = LiveEvents<PayModel>()

    fun querySunCode() {
        viewModelScope.launch {
            // The map is shared across calls, so it is cleared first to keep keys from an earlier
            // request out of this one.
            sunCodeParams.clear()
            sunCodeParams["page"] = "minePackage/pages/vipCenter/index"
            sunCodeParams["scene"] = "ma_" + UserInfoManager.getUserInfo()
                ?.id + "_74;"

            sunCodeParams["page_url"] = "minePackage/pages/vipCenter/index"
            sunCodeParams["from_page"] = "pages/mine/index"
            repository.getSunCode(sunCodeLiveData, sunCodeParams)
        }
    }

    fun getMemberCenterData() {
        viewModelScope.launch {
            repository.getMemberCenterData(memberCenterLiveData)
        }
    }

    fun wxPay(skuId: String?) {

        // A null or empty sku never reaches the repository; the failure message goes straight onto
        // the pay events instead.
        if (TextUtils.isEmpty(skuId)) {
            payLiveData.setMessage("支付失败，请稍后再试")
            return
        }

        viewModelScope.launch {
            payParams.clear()
            // The isEmpty check above rules out null here, so this assertion cannot fail.
            payParams["skuId"] = skuId!!
            payParams["buyNum"] = 1 // 商品数量，目前固定一个
            repository.wxPay(payParams, payLiveData)
        }
    }

    // 还要续费几天到期，延长VIP
    fun buildRenewHint(endTime: String?): String {

        if (!UserInfoManager.isVip()) {
            return ""
        }

        val remainDayStr = formatRemainingDays(endTime)
        // formatRemainingDays answers "今天" when 23h59m or less remain, and that case gets its own
        // wording.
        return if (TextUtils.equals(remainDayStr, "今天")) {
            "今天到期，延长VIP"
        } else {
            // 还要续费几天到期，延长VIP
            "还有${remainDayStr}到期，延长VIP"
        }
    }

    // 构建过期时间的文案
    fun buildVipExpireText(memberModel: MemberCenterModel): CharSequence {
        if (!UserInfoManager.isVip()) {
            return ""
        }

        val dateNowMillis = System.currentTimeMillis()
        val endMillis = getExpireMillis(memberModel.endTime)

        // Expiry is checked before trial status, so a past end time shows the expired text even
        // for a trial member.
        return if (endMillis - dateNowMillis > 0) {
            if (memberModel.isPayVip) {
                val remainDayStr = formatRemainingDays(memberModel.endTime)
                // More than 95h59m left gives an empty day string, so the whole text is hidden.
                if (remainDayStr.isNullOrEmpty()) {
                    return ""
                }
                "还有${remainDayStr}到期"
            } else {
                "（试用）"
            }
        } else {
            "VIP服务已过期"
        }
    }

    // 解析到期时间，每次按传入的endTime计算，续费后的新到期时间随之生效
    private fun getExpireMillis(endTime: String?): Long {
        // The raw string is first normalised by AppUtil.formatDateTime, then DateUtil parses it to
        // millis.
        return DateUtil.parseDate(AppUtil.formatDateTime(endTime))
    }

    // 剩余天数 = 当前时间和到期时间的差值/毫秒数之间的差值
    // 各档上限为整天数减去一分钟
    private fun formatRemainingDays(endTime: String?): String {
        val dateNowMillis = System.currentTimeMillis()
        val endMillis = getExpireMillis(endTime)

        val millisSpace = endMillis - dateNowMillis
        if (millisSpace <= 0) {
            return "已过期"
        }

        // The bounds are 86340000 = 23h59m, 172740000 = 47h59m, 259140000 = 71h59m and 345540000 =
        // 95h59m. For example, 30 hours left falls in the second band and gives "1天".
        return if (millisSpace in 1L..86340000L) {
            "今天"
        } else if (millisSpace <= 172740000L) {
            "1天"
        } else if (millisSpace <= 259140000L) {
            "2天"
        } else if (millisSpace <= 345540000L) {
            "3天"
        } else {
            ""
        }
    }

    // 格式化时间
    fun trimToDate(endTime: String?): String {
        return if (TextUtils.isEmpty(endTime)) {
            ""
        } else {
            // Keeps only the text before the first "T", so a date-time string becomes its date
            // part; a string without "T" is returned unchanged.
            val unit = if (endTime!!.contains("T")) {
                val index = endTime.indexOf("T")
                endTime.substring(0, index)
            } else {
                endTime
            }
            unit
        }
    }

    fun getSunCodeLiveData(): LiveEvents<SunCodeModel> {
        return sunCodeLiveData
    }

    fun getPayLiveData(): LiveEvents<PayModel> {
        return payLiveData
    }

    fun getMemberCenterLiveData(): LiveEvents<MemberCenterModel> {
        return memberCenterLiveData
    }

    fun hasMobile(): Boolean {
        // False when there is no user info, or when its mobile is null or empty.
        return !TextUtils.isEmpty(
            UserInfoManager.getUserInfo()
                ?.mobile
        )
    }

    /**
     * 剩余时间在95小时以内视为即将过期
     */
    fun isExpiringSoon(expireTime: String?): Boolean {
        return if (TextUtils.isEmpty(expireTime)) {
            false
        } else {
            val millis = getExpireMillis(expireTime) - System.currentTimeMillis()
            // The lower bound of 1 excludes an end time that has already passed or is exactly now.
            millis in 1L..342000000L
        }
    }
}
