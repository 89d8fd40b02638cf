/*
 * Turns the add-monitor screen's choices into request maps and starts repository calls in
 * viewModelScope, publishing outcomes through four LiveEvents holders that the screen observes.
 * Day and time choices become epoch seconds: a date string is formatted, a clock time is appended,
 * and DateUtil parses the result back. accountParams builds the account keys shared by the minute
 * and monthly paths. buyMonitor reads the last remaining-count answer, so getResidueNumber has to
 * deliver before a purchase can proceed.
 */
package com.torsavio.module_live.module.add_monitor

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.common2.DateUtil
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.module_live.model.AddLiveSuccessModel
import com.torsavio.module_live.model.CanAddLiveNumModel
import com.torsavio.module_live.model.ItemBuyMonitorCountModel
import com.torsavio.module_live.model.LivePayModel
import com.video.basic.model.ConditionSelectModel
import com.video.basic.model.ListModel
import com.video.basic.model.LiveInfoModel
import kotlinx.coroutines.launch

class AddLiveMonitorViewModel : BaseViewModel() {
    private val repository = AddLiveMonitorRepository()

    /**
     * 用户可以添加的直播间数目
     */
    val canAddLiveNumData: LiveEvents<CanAddLiveNumModel> = LiveEvents()

    /**
     * 添加直播间是否成功
     */
    val addLiveSuccess: LiveEvents<AddLiveSuccessModel> = LiveEvents()

    /**
     * 可购买的分钟级监测包
     */
    val minMonitorPackageList: LiveEvents<ListModel<ItemBuyMonitorCountModel>> = LiveEvents()

    /**
     * 监测包的预支付信息
     */
    val payLiveData: LiveEvents<LivePayModel> = LiveEvents()


    /**
     * Gives today's date in the yyyy-MM-dd form that the other methods append clock times to
     * before parsing; monitorDay falls back to it.
     */
    fun getTodayDate(): String? {
        return DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyy-MM-dd"
        )
    }

    /**
     * 添加直播监测账号
     *
     * @param liveInfo  直播间对象
     * @param monitorTime 选择的监测时间 1: 1天 2: 2天 3: 自定义
     * @param specifiedDate 自定义的监测日期
     */
    fun addMonitorVideoAccount(
        liveInfo: LiveInfoModel?,
        monitorTime: Int,
        specifiedDate: String?
    ) {
        // A validation failure goes out through addLiveSuccess as a message and sends no request;
        // the !! further down relies on this check.
        if (liveInfo == null || TextUtils.isEmpty(liveInfo.finderUserName)) {
            addLiveSuccess.setMessage("请选择需要监测的视频号")
            return
        }
        var monitorStartTime: Long
        var monitorEndTime: Long
        val todayDate: String? = DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        // The default window is today from 00:00:01 to 23:59:59; choices 1 and 2 move only the
        // end.
        monitorStartTime = DateUtil.parseDate(todayDate + " 00:00:01")
        monitorEndTime = DateUtil.parseDate(todayDate + " 23:59:59")
        when (monitorTime) {
            // Choice 1 adds 86,400,000 ms, moving the end to tomorrow 23:59:59 while the start
            // stays at today 00:00:01; choice 2 adds 172,800,000 ms. Any unlisted value keeps
            // today only.
            1 -> monitorEndTime += 24 * 60 * 60 * 1000.toLong()
            2 -> monitorEndTime += 2 * 24 * 60 * 60 * 1000.toLong()
            // Choice 3 with an empty specifiedDate keeps today's window; otherwise both ends move
            // onto the given date.
            3 -> if (!TextUtils.isEmpty(specifiedDate)) {
                monitorStartTime = DateUtil.parseDate("$specifiedDate 00:00:01")
                monitorEndTime = DateUtil.parseDate("$specifiedDate 23:59:59")
            }
        }
        //毫秒转为秒
        val startTime = monitorStartTime / 1000
        // Dividing by 1000 drops the milliseconds, so 1,234,567 ms becomes 1,234 s; both ends are
        // then sent as decimal strings.
        val endTime = monitorEndTime / 1000
        // liveInfo is a val parameter that has already been checked as non-null, so the coroutine
        // can read it directly.
        viewModelScope.launch {
            val params: HashMap<String, Any> = HashMap()
            params["monitorStartTime"] = startTime.toString()
            params["monitorEndTime"] = endTime.toString()
            // Only finderUserName is checked above; an account without a head picture or
            // nickname (one opened from the stream report, say) sends them empty.
            params["finderUserName"] = liveInfo.finderUserName!!
            params["headPic"] = liveInfo.headPic ?: ""
            params["nickName"] = liveInfo.nickname ?: ""
            params["briefIntroduction"] = liveInfo.briefIntroduction ?: ""
            params["authProfession"] = liveInfo.authProfession ?: ""
            params["authIconType"] = liveInfo.authType
            // This is the fixed value 3, the same one accountParams sends.
            params["sexType"] = 3

            repository.addMonitorVideoAccount(params, addLiveSuccess)
        }
    }

    /**
     * 获取可以添加直播间数目
     */
    fun getResidueNumber() {
        // Fills canAddLiveNumData, whose stored item buyMonitor later reads as the package to pay
        // for.
        viewModelScope.launch {
            repository.getResidueNumber(canAddLiveNumData)
        }
    }

    /**
     * Gives the current clock time as HH:mm, the same shape addMinLiveMonitor expects in a picked
     * time's name.
     */
    fun getCurrentTime(): String? {
        return DateUtil.formatDate(System.currentTimeMillis(), "HH:mm")
    }

    /**
     * 添加分钟级监测: from the chosen time (0 马上开始, else the picked "HH:mm") to the end of the
     * chosen day
     */
    fun addMinLiveMonitor(liveInfo: LiveInfoModel?, date: ConditionSelectModel, time: ConditionSelectModel) {
        if (liveInfo == null || TextUtils.isEmpty(liveInfo.finderUserName)) {
            addLiveSuccess.setMessage("请选择需要监测的视频号")
            return
        }
        val day = monitorDay(date)
        // Key 0 starts at the current moment; any other key appends seconds to the picked name, so
        // 14:30 on day D is parsed as "D 14:30:00".
        val start = if (time.key == 0) System.currentTimeMillis() else DateUtil.parseDate("$day ${time.name}:00")
        val params = accountParams(liveInfo)
        params["monitorStartTime"] = (start / 1000).toString()
        // This window stays within one day and ends at 23:59:59 of the chosen day.
        params["monitorEndTime"] = (DateUtil.parseDate("$day 23:59:59") / 1000).toString()
        viewModelScope.launch {
            repository.addMinLiveMonitor(params, addLiveSuccess)
        }
    }

    /**
     * 包月监测: pays for the 30-day package named by the remaining-count answer, from the chosen day
     */
    fun buyMonitor(liveInfo: LiveInfoModel?, date: ConditionSelectModel) {
        // The package comes from the last value delivered to canAddLiveNumData; without an item,
        // the message below is published and nothing is paid.
        val item = canAddLiveNumData.valueData.value?.item
        if (liveInfo == null || TextUtils.isEmpty(liveInfo.finderUserName) || item == null) {
            payLiveData.setMessage("请选择需要监测的视频号")
            return
        }
        val params = accountParams(liveInfo)
        params["skuId"] = item.skuId.toString()
        params["buyNum"] = 1
        // Only a start time is sent, at 00:00:01 of the chosen day.
        params["monitorStartTime"] = (DateUtil.parseDate("${monitorDay(date)} 00:00:01") / 1000).toString()
        viewModelScope.launch {
            repository.livePay(params, payLiveData)
        }
    }

    fun loadMinMonitorPackages() {
        viewModelScope.launch {
            repository.getMinMonitorPackages(minMonitorPackageList)
        }
    }

    /**
     * 购买分钟级监测包
     */
    fun buyMinMonitorPackage(model: ItemBuyMonitorCountModel) {
        // Only the package is sent, with no account keys, and a null skuId goes out as an empty
        // string. Results share payLiveData with buyMonitor.
        val params: HashMap<String, Any> = hashMapOf("skuId" to (model.skuId ?: ""), "buyNum" to 1)
        viewModelScope.launch {
            repository.livePay(params, payLiveData)
        }
    }

    /**
     * Day of a date choice: 0 today, 1 tomorrow, 2 or 3 the custom entry, which holds the picked
     * date; any other entry (包月) counts as today.
     */
    private fun monitorDay(date: ConditionSelectModel): String? = when (date.key) {
        // Tomorrow is now plus 86,400,000 ms, formatted back to a date so the clock time drops
        // away.
        1 -> DateUtil.formatDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000L, "yyyy-MM-dd")
        2, 3 -> date.name
        else -> getTodayDate()
    }

    /**
     * Returns a fresh mutable map on each call so callers can add time and sku keys. The !! relies
     * on each caller having rejected an empty finderUserName, and missing text fields go out as
     * empty strings.
     */
    private fun accountParams(liveInfo: LiveInfoModel): HashMap<String, Any> = hashMapOf(
        "finderUserName" to liveInfo.finderUserName!!,
        "headPic" to (liveInfo.headPic ?: ""),
        "nickName" to (liveInfo.nickname ?: ""),
        "briefIntroduction" to (liveInfo.briefIntroduction ?: ""),
        "authProfession" to (liveInfo.authProfession ?: ""),
        "authIconType" to liveInfo.authType,
        "sexType" to 3
    )
}
