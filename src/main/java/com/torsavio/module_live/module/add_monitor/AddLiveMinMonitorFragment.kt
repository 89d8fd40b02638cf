/*
 * Form for starting a minute-level live monitor on one video, with a date, a start time and a
 * submit button. The selected video is injected at launch or later arrives from the search screen
 * over the event bus. The date and time lists are edited in place, so the custom entries' names
 * carry the picked date or time to submission. Each resume re-requests the remaining minute count.
 * With minutes left, submit adds the monitor; with none, it loads packages into a dialog, buys
 * one, starts WeChat Pay and waits for the "PayBack" event.
 */
package com.torsavio.module_live.module.add_monitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.model.ItemBuyMonitorCountModel
import com.torsavio.module_live.model.LivePayModel
import com.video.basic.base.BaseVMFragment
import com.video.basic.global.Scheme
import com.video.basic.model.ConditionSelectModel
import com.video.basic.model.LiveInfoModel
import com.video.basic.model.WxPayModel
import com.video.basic.view.ConditionSelectView
import com.torsavio.module_live.R
import com.torsavio.module_live.databinding.AddLiveMinMonitorBinding
import com.torsavio.module_live.dialog.ItemSelectDialog
import app.dialog2.DateSelectDialog
import app.dialog2.CustomTimePicker
import app.common.UserInfoManager
import app.common2.JsonHelper
import app.common2.LogUtil
import app.common2.WxHelper
import app.common2.getSpanStyle
import app.common2.setVisible
import com.video.basic.common.stat.EventTracker
import kotlin.jvm.JvmField

/**
 * Routed screen whose monitorVideo is filled by ARouter injection before views are built;
 * updateViews reads it during initView.
 */
@Route(path = "/live/AddLiveMinMonitorFragment")
class AddLiveMinMonitorFragment
    : BaseVMFragment<AddLiveMinMonitorBinding, AddLiveMonitorViewModel>() {

    /**
     * 监测视频
     */
    @JvmField
    @Autowired
    var monitorVideo: LiveInfoModel? = null

    /**
     * 能添加分钟数量
     */
    var minCount: Int = 0

    /**
     * 日期选择列表
     */
    private val dateOptions: ArrayList<ConditionSelectModel> = arrayListOf(
        ConditionSelectModel(0, "今天"),
        ConditionSelectModel(1, "明天"),
        ConditionSelectModel(3, "自定义日期"),
        ConditionSelectModel(4, "包月")
    )

    // Position of the "自定义日期" entry in dateOptions; its name is overwritten with today's or the
    // picked date, and submitAddLive sends that entry as the chosen date.
    var dateCustomIndex = 2

    // Holds two entries only while the date is today; for any other date "马上开始" is removed and the
    // list shrinks to one entry.
    private val timeOptions: ArrayList<ConditionSelectModel> = arrayListOf(
        ConditionSelectModel(0, "马上开始"),
        ConditionSelectModel(3, "自定义时间")
    )

    // Follows the custom entry as timeOptions changes size: 1 with two entries, 0 after "马上开始" is
    // removed.
    var timeCustomIndex = 1

    // Position of the "包月" entry in dateOptions. Selecting it picks no date and leaves the custom
    // label as it is; submitted, it counts as today.
    var monthlyIndex = 3

    // Re-requesting on every resume refreshes minCount after the user returns from payment or
    // other screens.
    override fun onResume() {
        super.onResume()

        // 请求可添加数量
        viewModel?.getResidueNumber()
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // 刷新页面
        updateViews()
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // 可添加数量
        viewModel?.canAddLiveNumData?.observe(this,
            onSuccess = {
                binding?.minCountTipText?.text = it?.minCountTip?.text
                binding?.minCountGroup?.setVisible((it?.minCount ?: 0) > 0)
                binding?.vipIcon?.setVisible(
                    (it?.minCount ?: 0) > 0 && UserInfoManager.isVip()
                )
                minCount = it?.minCount ?: 0
            },
            onError = {
                showToast(it)
            }
        )

        // 添加监测成功
        viewModel?.addLiveSuccess?.observe(this,
            onSuccess = {
                showAddSuccess(
                    it?.addCountResult?.canAddCount,
                    it?.addCountResult?.canAddCountNum
                )
            },
            onError = {
                showToast(it)
            }
        )

        // 监听视频选中
        LiveEventBus.get<LiveInfoModel>("AddLiveNorMonitorFragment_SELECT_VIDEO_ACCOUNT").observe(this) {
            // A video picked on the search screen replaces monitorVideo, so later submits use it.
            updateLiveAccount(it)
        }

        // 选择视频
        binding?.selectVideoView?.setOnClickListener {
            // Opens search; the result comes back through the event bus observer above, not as a
            // return value.
            openSearchVideo()
        }

        // 添加视频
        binding?.addVideoText?.setOnClickListener {
            openSearchVideo()

        }

        // 获取更多监测机会
        binding?.moreTipsText?.setOnClickListener {
            // Same path the buy button takes when no minutes remain: it loads packages, and the
            // observer below opens the purchase dialog.
            refreshMonitorState()
            // 埋点
            EventTracker().apply {
                event("click_videotool_living_live_monitoring_minmore")
            }.report()
        }

        // 跳转会员中心
        binding?.vipTipText?.setOnClickListener {
            openMemberCenter()
        }

        // 选择日期
        binding?.dateSelectView?.setCallBack(object : ConditionSelectView.OnConditionSelectListener {

            // Runs on every date pick: first it sets the custom-date label, then it makes the time
            // list match the date.
            override fun onConditionSelected(data: ConditionSelectModel) {
                // 自定义日期
                if (data == dateOptions[dateCustomIndex]) {
                    // Prefills the label with today's date, so cancelling the picker still leaves
                    // a real date on the entry.
                    dateOptions[dateCustomIndex].name = viewModel?.getTodayDate()

                    binding?.dateSelectView?.refresh()

                    // 打开日期选择器
                    showDatePicker()
                }
                // 包月 keeps the custom label
                else if (data != dateOptions[monthlyIndex]) {
                    // Picking a fixed day (today or tomorrow) clears any earlier custom date back
                    // to its placeholder.
                    dateOptions[dateCustomIndex].name = "自定义日期"

                    binding?.dateSelectView?.refresh()
                }

                // 今天：恢复马上开始
                if (data == dateOptions[0] && timeOptions.size == 1) {
                    // Checking the size first keeps "马上开始" from being inserted twice when today is
                    // picked again.
                    timeOptions.add(0, ConditionSelectModel(0, "马上开始"))

                    // The custom entry moves back to index 1 behind the reinserted first entry.
                    timeCustomIndex = 1

                    binding?.timeSelectView?.setDataList(timeOptions)
                }
                // 不是今天：剔除马上开始
                else if (
                    data != dateOptions[0] &&
                    timeOptions.size == 2
                ) {
                    // Starting immediately only makes sense for today; e.g. picking tomorrow turns
                    // two entries into one custom entry at index 0.
                    timeOptions.removeAt(0)

                    timeCustomIndex = 0

                    // Must run after timeCustomIndex is set to 0, or it would write to an index
                    // that no longer exists.
                    refreshTimeLabel()

                    // The old selected position 1 is out of range for a one-item list, so
                    // setDataList moves the selection onto the remaining entry.
                    binding?.timeSelectView?.setDataList(timeOptions)
                }

                // 刷新时间选择
                binding?.timeSelectView?.refresh()
            }

        })

        // 选择时间
        binding?.timeSelectView?.setCallBack(object : ConditionSelectView.OnConditionSelectListener {

            // Entries are compared by equality, so with one entry left every pick is the custom
            // time.
            override fun onConditionSelected(data: ConditionSelectModel) {
                // 自定义时间
                if (data == timeOptions[timeCustomIndex]) {
                    // Fills in the current time first, so a dismissed picker still leaves a usable
                    // value.
                    refreshTimeLabel()

                    // 打开时间选择器
                    showTimePicker()
                } else {
                    // Choosing "马上开始" resets the custom label so no stale time stays visible.
                    timeOptions[timeCustomIndex].name = "自定义时间"

                    binding?.timeSelectView?.refresh()
                }
            }
        })

        // 提交监测
        binding?.buyButton?.setOnClickListener {
            // minCount comes from the last canAddLiveNumData result and is 0 until that answer
            // arrives, so early taps open the package flow.
            if (minCount > 0) {
                // 提交分钟数开通
                submitAddLive()
            } else {
                // 没有可添加次数
                refreshMonitorState()
            }
        }

        // 可购买分钟
        viewModel?.minMonitorPackageList?.observe(this,
            onSuccess = {
                val list = it?.list ?: return@observe

                EventTracker().apply {
                    event("show_videotool_living_live_monitoring_minmore_popwin")
                }.report()

                // 打开列表对话框
                ItemSelectDialog().show(
                    list,
                    activity,
                    childFragmentManager,
                    minCount,
                    object : ItemSelectDialog.OnItemSelectListener {

                        // The chosen package goes to the view model; its payLiveData result then
                        // drives startPay.
                        override fun onItemSelect(itemBuyMonitorCountModel: ItemBuyMonitorCountModel) {
                            buyMonitorCount(itemBuyMonitorCountModel)
                        }
                    }
                )
            },
            onError = {
                showToast(it)
            }
        )

        // 购买分钟数-预支付
        viewModel?.payLiveData?.observe(this,
            onSuccess = {
                startPay(it)
            },
            onError = {
                showToast(it)
            }
        )

        // 支付结果
        LiveEventBus.get<Boolean>("PayBack").observe(this) {
            // The event carries only success or failure; on success the purchase-success screen is
            // opened and minCount updates on the next resume.
            handlePayResult(it)
        }
    }

    /**
     * 支付回调
     */
    private fun handlePayResult(isSuccess: Boolean) {
        // Shows a toast either way; only success navigates on.
        if (isSuccess) {
            showToast("支付成功")

            Scheme.getInstance().apply {
                setRoute("/live/BuyLiveMonitorSuccessActivity")
                navigate()
            }
        } else {
            showToast("支付失败")
        }
    }

    /**
     * 发起支付
     */
    private fun startPay(model: LivePayModel?) {
        // Logs only whether pay info is present, never its contents.
        LogUtil.logInfo(msg = "payInfo received = ${model?.payInfo != null}")

        // payInfo is a JSON string that is parsed into the WeChat request model.
        val payInfoModel = JsonHelper.fromJson(
            model?.payInfo,
            WxPayModel::class.java
        )

        // The merchant id is a separate field of the response, so it is copied onto the parsed
        // request.
        payInfoModel.partnerId = model?.merchantId

        // A false return means the request never reached WeChat; otherwise the result comes later
        // through "PayBack".
        if (!WxHelper.pay(activity, payInfoModel)) {
            showToast("发起支付失败，请稍后再试")
        }
    }

    /**
     * 购买分钟
     */
    private fun buyMonitorCount(model: ItemBuyMonitorCountModel) {
        viewModel?.buyMinMonitorPackage(model)
    }

    /**
     * 刷新分钟状态
     */
    private fun refreshMonitorState() {
        // The view model's minMonitorPackageList answer is what opens the dialog.
        viewModel?.loadMinMonitorPackages()
    }

    /**
     * 提交分钟数开通
     */
    private fun submitAddLive() {
        // 日期
        val currentDateIndex = binding?.dateSelectView?.getCurrentIndex()

        // 时间
        val currentTimeIndex = binding?.timeSelectView?.getCurrentIndex()

        // 提交分钟数开通
        viewModel?.addMinLiveMonitor(
            monitorVideo,
            dateOptions[currentDateIndex ?: 0],
            timeOptions[currentTimeIndex ?: 0]
        )
    }

    /**
     * 打开搜索视频页
     */
    private fun openSearchVideo() {
        Scheme.getInstance().apply {
            setRoute("/live/SearchMonitorVideoActivity")
            navigate()
        }
    }

    /**
     * 打开会员中心
     */
    private fun openMemberCenter() {
        Scheme.getInstance().apply {
            setRoute("/mine/MemberCenterActivity", true)
            navigate()
        }
    }

    /**
     * 显示自定义选择时间
     */
    private fun showTimePicker() {
        val picker = CustomTimePicker()

        picker.show(activity, childFragmentManager)

        picker.setListener(object : CustomTimePicker.OnTimeSelectedListener {

            override fun onTimeSelected(time: String) {
                timeOptions[timeCustomIndex].name = time

                binding?.timeSelectView?.refresh()
            }
        })
    }

    /**
     * 刷新自定义时间
     */
    private fun refreshTimeLabel() {
        // Current time from the view model becomes the default custom time.
        val time = viewModel?.getCurrentTime()

        timeOptions[timeCustomIndex].name = time

        binding?.timeSelectView?.refresh()
    }

    /**
     * 显示自定义选择日期
     */
    private fun showDatePicker() {
        val picker = DateSelectDialog()

        picker.show(activity, childFragmentManager)

        picker.setListener(object : DateSelectDialog.OnDateSelectedListener {

            override fun onDateSelected(date: String) {
                // Writes into the shared list, so submitAddLive later sends this date string.
                dateOptions[dateCustomIndex].name = date

                binding?.dateSelectView?.refresh()
            }
        })
    }

    /**
     * 刷新页
     */
    private fun updateViews() {
        // Read once here; the VIP icon is updated again when the minute count arrives.
        val isVip = UserInfoManager.isVip()

        // 标签选择
        binding?.selectedTabView?.isSelected = true

        // VIP标签
        binding?.vipIcon?.setVisible(isVip)

        // 前往新增监测机会
        binding?.moreTipsText?.text = "获得更多监测机会"

        // 日期选择
        binding?.dateSelectView?.setDataList(dateOptions)

        // 时间选择
        binding?.timeSelectView?.setDataList(timeOptions)

        // 日期选择配置
        binding?.dateSelectView?.setItemBackground(R.drawable.selector_bg_008aff_f5f5f5_round_24)

        // 时间选择配置
        binding?.timeSelectView?.setItemBackground(R.drawable.selector_bg_008aff_f5f5f5_round_24)

        // tip
        binding?.tipsText?.let {
            // The highlighted range 22 to 26 is a fixed offset, not found from the text, so it
            // depends on the wording of live_monitor_tips1.
            val text = getString(R.string.live_monitor_tips1)

            it.getSpanStyle(
                text,
                22,
                26,
                resources.getColor(R.color.color_FF5500)
            )
        }

        // vip文案
        val vipTip = if (isVip) {
            "续费VIP"
        } else {
            "升级VIP"
        }

        // vip提示
        binding?.vipTipText?.let {
            // Highlights just the prefix: for "续费VIP" the range is 0 to 5.
            it.getSpanStyle(
                vipTip + "可再次免费获得更多分钟级监测机会",
                0,
                vipTip.length,
                resources.getColor(R.color.color_FF5500)
            )
        }

        // 刷新添加账号
        updateLiveAccount(monitorVideo)
    }

    /**
     * 显示添加成功
     *
     * @param leaveTimeStr  剩余时间
     * @param count 剩余数量
     */
    private fun showAddSuccess(leaveTimeStr: String?, count: Int?) {
        // Opens the result screen with the remaining time and count, then closes the host activity
        // so back does not return to this form.
        showToast("添加成功")

        Scheme.getInstance().apply {
            setRoute("/live/AddMinLiveMonitorSuccessActivity")
            putExtra("leaveTimeStr", leaveTimeStr)
            putExtra("count", count)
            navigate()
        }

        activity?.finish()
    }

    /**
     * 刷新账号信息
     */
    private fun updateLiveAccount(
        liveInfo: LiveInfoModel?
    ) {
        // Stores the video first, so every visibility rule below and later submits use the same
        // value; null shows the empty "select video" state.
        monitorVideo = liveInfo

        // 添加视频
        binding?.addVideoText?.setVisible(monitorVideo != null)

        // 无账号选择
        binding?.noAccountTipText?.setVisible(liveInfo == null)

        // 选择账号
        binding?.selectVideoView?.setVisible(liveInfo == null)

        // 已选择账号
        binding?.accountSelectView?.setVisible(liveInfo != null)

        // 显示账号信息
        binding?.accountSelectView?.bindAccount(liveInfo)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): AddLiveMinMonitorBinding? {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        return AddLiveMinMonitorBinding.inflate(inflater)
    }

    override fun createViewModel(): AddLiveMonitorViewModel {
        // Scoped to this fragment, so each instance gets its own view model.
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    // Left empty because all loading is driven from onResume and the listeners.
    override fun loadData() {}

}
