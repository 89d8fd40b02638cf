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
import app.live.core.R
import app.live.core.databinding.AddLiveMinMonitorBinding
import app.live.core.dialog.ItemSelectDialog
import app.basic.core.picker.CustomDatePicker
import app.basic.core.picker.CustomTimePicker
import app.basic.core.user.LoginStateHelper
import app.basic.core.util.JsonUtils
import app.basic.core.util.Logger
import app.basic.core.util.PayUtils
import app.basic.core.util.ToastUtils
import app.basic.core.util.getSpanStyle
import app.basic.core.util.visibility
import app.basic.core.util.track.EventTracker
import kotlin.jvm.JvmField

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

    // Position of the "自定义日期" entry in dateOptions. Its label is overwritten with the picked date,
    // so it must track the list order above (today, tomorrow, custom, monthly).
    var dateCustomIndex = 2

    private val timeOptions: ArrayList<ConditionSelectModel> = arrayListOf(
        ConditionSelectModel(0, "马上开始"),
        ConditionSelectModel(3, "自定义时间")
    )

    // Position of the "自定义时间" entry in timeOptions. It is 1 while "马上开始" is present and drops to 0
    // when that entry is removed for any date other than today.
    var timeCustomIndex = 1

    // Position of the "包月" entry in dateOptions. Selecting it does not pick a date; it triggers
    // the pay button instead.
    var monthlyIndex = 3

    // The add quota is requested on this call, in addition to whatever the base class does. The
    // result is handled by the canAddLiveNum observer.
    override fun c0() {
        super.c0()

        // 请求可添加数量
        mViewModel?.loadCanAddCount()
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
        mViewModel?.canAddLiveNum()?.liveDataObserver(this,
            onSuccess = {
                mBinding?.minCountTipText?.text = it?.minCountTip?.text
                mBinding?.minCountGroup?.visibility((it?.minCount ?: 0) > 0)
                mBinding?.vipIcon?.visibility(
                    (it?.minCount ?: 0) > 0 && LoginStateHelper.isVip()
                )
                minCount = it?.minCount ?: 0
            },
            onFail = {
                toast(it)
            }
        )

        // 添加监测成功
        mViewModel?.addLiveSuccess()?.liveDataObserver(this,
            onSuccess = {
                showAddSuccess(
                    it?.addCountResult?.canAddCount,
                    it?.addCountResult?.canAddCountNum
                )
            },
            onFail = {
                toast(it)
            }
        )

        // 监听视频选中
        LiveEventBus.get<LiveInfoModel>("AddLiveNorMonitorFragment_SELECT_VIDEO_ACCOUNT").observe(this) {
            // The event key carries the normal-monitor fragment's name. Both fragments listen on
            // the same selection channel, so a video picked in search fills this page too.
            updateLiveAccount(it)
        }

        // 选择视频
        mBinding?.selectVideoView?.setOnClickListener {
            openSearchVideo()
        }

        // 添加视频
        mBinding?.addVideoText?.setOnClickListener {
            openSearchVideo()

        }

        // 获取更多监测机会
        mBinding?.moreTipsText?.setOnClickListener {
            refreshMonitorState()
            // 埋点
            EventTracker().apply {
                eventName("click_videotool_living_live_monitoring_minmore")
            }.track()
        }

        // 跳转会员中心
        mBinding?.vipTipText?.setOnClickListener {
            openMemberCenter()
        }

        // 选择日期
        mBinding?.dateSelectView?.setCallBack(object : ConditionSelectView.CallBack {

            override fun onSelect(data: ConditionSelectModel) {
                // 自定义日期
                if (data == dateOptions[dateCustomIndex]) {
                    dateOptions[dateCustomIndex].name = mViewModel?.getDateText()

                    mBinding?.dateSelectView?.refresh()

                    // 打开日期选择器
                    showDatePicker()
                }
                // 包月
                else if (data == dateOptions[monthlyIndex]) {
                    mBinding?.payButton?.performClick()
                } else {
                    // Choosing any fixed date resets the custom label. This keeps an earlier
                    // picked date from lingering on the unselected chip.
                    dateOptions[dateCustomIndex].name = "自定义日期"

                    mBinding?.dateSelectView?.refresh()
                }

                // 今天：恢复马上开始
                if (data == dateOptions[0] && timeOptions.size == 1) {
                    timeOptions.add(0, ConditionSelectModel(0, "马上开始"))

                    timeCustomIndex = 1

                    mBinding?.timeSelectView?.setData(timeOptions)
                }
                // 不是今天：剔除马上开始
                else if (
                    data != dateOptions[0] &&
                    timeOptions.size == 2
                ) {
                    // The order matters here. Remove the entry first, then update timeCustomIndex,
                    // so that refreshTimeLabel writes to the custom entry and not to a stale slot.
                    timeOptions.removeAt(0)

                    timeCustomIndex = 0

                    // Once "马上开始" is gone, the custom time becomes the only option. It is filled
                    // with the current time so the label never shows a bare placeholder.
                    refreshTimeLabel()

                    // Force the selection onto the remaining entry. Otherwise the old selected
                    // position 1 would be out of range for a one-item list.
                    mBinding?.timeSelectView?.mAdapter?.setSelectedPosition(0)

                    mBinding?.timeSelectView?.setData(timeOptions)
                }

                // 刷新时间选择
                mBinding?.timeSelectView?.refresh()
            }

        })

        // 选择时间
        mBinding?.timeSelectView?.setCallBack(object : ConditionSelectView.CallBack {

            override fun onSelectPosition(position: Int) {

            }

            override fun onSelect(data: ConditionSelectModel) {
                // 自定义时间
                if (data == timeOptions[timeCustomIndex]) {
                    refreshTimeLabel()

                    // 打开时间选择器
                    showTimePicker()
                } else {
                    // Same reset for time. Selecting a non-custom time clears the previously
                    // picked time text.
                    timeOptions[timeCustomIndex].name = "自定义时间"

                    mBinding?.timeSelectView?.refresh()
                }
            }
        })

        // 提交监测
        mBinding?.buyButton?.setOnClickListener {
            // With no minute quota left, the tap opens the purchase list instead of submitting.
            // minCount is set only by the canAddLiveNum result and stays 0 until that arrives.
            if (minCount > 0) {
                // 提交分钟数开通
                submitAddLive()
            } else {
                // 没有可添加次数
                refreshMonitorState()
            }
        }

        // Switches the host activity to its other tab. This only works when the fragment is hosted
        // by AddLiveMonitorActivity.
        mBinding?.memberButton?.setOnClickListener {
            (activity as? AddLiveMonitorActivity)?.switchTab(true)
        }

        // 可购买分钟
        mViewModel?.buyMonitorCountList()?.liveDataObserver(this,
            onSuccess = {
                val list = it?.list ?: return@liveDataObserver

                EventTracker().apply {
                    eventName("show_videotool_living_live_monitoring_minmore_popwin")
                }.track()

                // 打开列表对话框
                ItemSelectDialog().show(
                    list,
                    activity,
                    childFragmentManager,
                    minCount,
                    object : ItemSelectDialog.OnItemSelectListener {

                        override fun onItemSelect(itemBuyMonitorCountModel: ItemBuyMonitorCountModel) {
                            buyMonitorCount(itemBuyMonitorCountModel)
                        }
                    }
                )
            },
            onFail = {
                ToastUtils.show(it)
            }
        )

        // 购买分钟数-预支付
        mViewModel?.livePay()?.liveDataObserver(this,
            onSuccess = {
                startPay(it)
            },
            onFail = {
                ToastUtils.show(it)
            }
        )

        // 选择购买分钟数
        mBinding?.payButton?.setOnClickListener {
            (activity as? AddLiveMonitorActivity)?.switchTab(false, true)
        }

        // 支付结果
        LiveEventBus.get<Boolean>("PayBack").observe(this) {
            // true opens the purchase success page, and false only shows a toast.
            handlePayResult(it)
        }
    }

    /**
     * 支付回调
     */
    private fun handlePayResult(isSuccess: Boolean) {
        if (isSuccess) {
            toast("支付成功")

            Scheme.getInstance().apply {
                build("/live/BuyLiveMonitorSuccessActivity")
                navigation()
            }
        } else {
            toast("支付失败")
        }
    }

    /**
     * 发起支付
     */
    private fun startPay(model: LivePayModel?) {
        // Only the presence of payInfo is logged, not its content.
        Logger.debug("payInfo received = ${model?.payInfo != null}")

        val payInfoModel = JsonUtils.fromJson(
            model?.payInfo,
            WxPayModel::class.java
        )

        // The merchant id comes from the prepay response rather than from the payInfo JSON, so it
        // is written onto the parsed model before the pay call.
        payInfoModel.partnerId = model?.merchantId

        // A false return means the payment could not be launched at all. The actual payment
        // outcome arrives later through the "PayBack" event.
        if (!PayUtils.startWxPay(activity, payInfoModel)) {
            toast("发起支付失败，请稍后再试")
        }
    }

    /**
     * 购买分钟
     */
    private fun buyMonitorCount(model: ItemBuyMonitorCountModel) {
        mViewModel?.buyMonitorCount(model)
    }

    /**
     * 刷新分钟状态
     */
    private fun refreshMonitorState() {
        mViewModel?.loadBuyMonitorCountList()
    }

    /**
     * 提交分钟数开通
     */
    private fun submitAddLive() {
        // 日期
        val currentDateIndex = mBinding?.dateSelectView?.getCurrentIndex()

        // 时间
        val currentTimeIndex = mBinding?.timeSelectView?.getCurrentIndex()

        // 提交分钟数开通
        mViewModel?.addMinLiveMonitor(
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
            build("/live/SearchMonitorVideoActivity")
            navigation()
        }
    }

    /**
     * 打开会员中心
     */
    private fun openMemberCenter() {
        Scheme.getInstance().apply {
            build("/mine/MemberCenterActivity", true)
            navigation()
        }
    }

    /**
     * 显示自定义选择时间
     */
    private fun showTimePicker() {
        val picker = CustomTimePicker()

        picker.show(activity, childFragmentManager)

        picker.setOnTimeSelectListener(object : CustomTimePicker.OnTimeSelectListener {

            override fun onTimeSelect(time: String) {
                timeOptions[timeCustomIndex].name = time

                mBinding?.timeSelectView?.refresh()
            }
        })
    }

    /**
     * 刷新自定义时间
     */
    private fun refreshTimeLabel() {
        val time = mViewModel?.getCurrentTime()

        timeOptions[timeCustomIndex].name = time

        mBinding?.timeSelectView?.refresh()
    }

    /**
     * 显示自定义选择日期
     */
    private fun showDatePicker() {
        val picker = CustomDatePicker()

        picker.show(activity, childFragmentManager)

        picker.setOnDateSelectListener(object : CustomDatePicker.OnDateSelectListener {

            override fun onDateSelect(date: String) {
                dateOptions[dateCustomIndex].name = date

                mBinding?.dateSelectView?.refresh()
            }
        })
    }

    /**
     * 刷新页
     */
    private fun updateViews() {
        val isVip = LoginStateHelper.isVip()

        // 标签选择
        mBinding?.selectedTabView?.isSelected = true

        // VIP标签
        mBinding?.vipIcon?.visibility(isVip)

        // 前往新增监测机会
        mBinding?.moreTipsText?.text = "获得更多监测机会"

        // 日期选择
        mBinding?.dateSelectView?.setData(dateOptions)

        // 时间选择
        mBinding?.timeSelectView?.setData(timeOptions)

        // 日期选择配置
        mBinding?.dateSelectView?.setItemBackground(R.drawable.selector_bg_008aff_f5f5f5_round_24)

        // 时间选择配置
        mBinding?.timeSelectView?.setItemBackground(R.drawable.selector_bg_008aff_f5f5f5_round_24)

        // tip
        mBinding?.tipsText?.let {
            val text = getString(R.string.live_monitor_tips1)

            // Characters 22 to 26 (end as getSpanStyle treats it) of the tips string are
            // highlighted. This depends on the exact wording of live_monitor_tips1.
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
        mBinding?.vipTipText?.let {
            // Only the leading VIP phrase is colored. Its length is taken from vipTip, so "续费VIP"
            // and "升级VIP" both get fully highlighted.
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
        toast("添加成功")

        Scheme.getInstance().apply {
            build("/live/AddMinLiveMonitorSuccessActivity")
            withString("leaveTimeStr", leaveTimeStr)
            withInt("count", count)
            navigation()
        }

        // The host activity is closed after navigating, so back from the success page does not
        // return to a submitted form.
        activity?.finish()
    }

    /**
     * 刷新账号信息
     */
    private fun updateLiveAccount(
        liveInfo: LiveInfoModel?
    ) {
        // The selected video is kept here and reused by submitAddLive. A null value shows the
        // empty "select account" state.
        monitorVideo = liveInfo

        // 添加视频
        mBinding?.addVideoText?.visibility(monitorVideo != null)

        // 无账号选择
        mBinding?.noAccountTipText?.visibility(liveInfo == null)

        // 选择账号
        mBinding?.selectVideoView?.visibility(liveInfo == null)

        // 已选择账号
        mBinding?.accountSelectView?.visibility(liveInfo != null)

        // 显示账号信息
        mBinding?.accountSelectView?.bindAccount(liveInfo)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): AddLiveMinMonitorBinding? {
        // The group is not passed, so layout params from the container are not applied at
        // inflation.
        return AddLiveMinMonitorBinding.inflate(inflater)
    }

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    override fun initData() {}

}
