/*
 * Screen for buying a 30-day live monitor: the user picks an account, a start time (today,
 * tomorrow or a custom date), sees the price and pays through WeChat. Each resume asks the view
 * model for the remaining count, and its result fills the price text. The purchase button sends
 * the account and the chosen time entry to buyMonitor, and payLiveData then starts WeChat payment.
 * The "PayBack" event then routes to the success screen. The account comes back from the search
 * screen over the event bus, and updateAccountView stores it in monitorVideo. The custom time
 * entry's name is rewritten in place to show the chosen date.
 */
package com.torsavio.module_live.module.add_monitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.R
import com.torsavio.module_live.databinding.LiveMonitorBinding
import com.torsavio.module_live.model.LivePayModel
import com.video.basic.base.BaseVMFragment
import app.dialog2.DateSelectDialog
import com.video.basic.global.Scheme
import com.video.basic.model.ConditionSelectModel
import com.video.basic.model.LiveInfoModel
import com.video.basic.model.WxPayModel
import com.video.basic.utils.AppUtil
import app.common2.JsonHelper
import app.common2.LogUtil
import app.common2.WxHelper
import app.common2.setVisible
import com.video.basic.view.ConditionSelectView

@Route(path = "/live/AddLiveMinMonthMonitorFragment")
class AddLiveMinMonthMonitorFragment : BaseVMFragment<LiveMonitorBinding, AddLiveMonitorViewModel>() {
    /**
     * Starts from the injected argument and is replaced on every updateAccountView call; null
     * means no account is chosen yet, and it is still passed to buyMonitor.
     */
    @JvmField
    @Autowired
    var monitorVideo: LiveInfoModel? = null

    /**
     * 监控时间
     */
    private val durationTimeList = arrayListOf(ConditionSelectModel(0, "30天"))

    /**
     * 什么时间监控
     */
    private val conditionTimeList = arrayListOf(
            ConditionSelectModel(0, "今天"),
            ConditionSelectModel(1, "明天"),
            ConditionSelectModel(2, "自定义时间")
    )

    /**
     * Points at the custom entry, whose name is overwritten with a date, so the entry is found by
     * position and not by its label.
     */
    var timeCustomIndex = 2

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveMonitorBinding? {
        return LiveMonitorBinding.inflate(inflater)
    }

    override fun initListener() {
        // The discount price is divided by 100 before formatting, and falls back to 0 when any
        // link in the chain is null.
        viewModel?.canAddLiveNumData?.observe(this, onSuccess = { data ->
            binding?.priceText?.text = "${ activity?.getString(R.string.label_rmb) }${ AppUtil.formatNumber(data?.item?.itemDiscountPrice?.div(100) ?: 0) }"
        }, onError = { msg ->
            showToast(msg)
        })

        viewModel?.addLiveSuccess?.observe(this, onSuccess = { data ->
            showAddSuccess(data?.addCountResult?.canAddCount, data?.addCountResult?.canAddCountNum)
        }, onError = { msg ->
            showToast(msg)
        })

        // The search screen reports the chosen account under this key, which names another
        // fragment; the same view update runs as at start.
        LiveEventBus.get<LiveInfoModel>("AddLiveNorMonitorFragment_SELECT_VIDEO_ACCOUNT").observe(this) { data ->
            updateAccountView(data)
        }

        binding?.selectAccountView?.setOnClickListener {
            openVideoSearch()
        }

        binding?.accountChangeText?.setOnClickListener {
            openVideoSearch()
        }

        binding?.timeView?.setCallBack(object : ConditionSelectView.OnConditionSelectListener {
            override fun onConditionSelected(data: ConditionSelectModel) {
                // Choosing the custom entry first shows today's date and then opens the picker. If
                // the picker is dismissed without choosing, today's date stays. Any other choice
                // restores the default label so no stale date remains.
                if (data == conditionTimeList[timeCustomIndex]) {
                    updateCustomTimeText()
                    showDatePicker()
                } else {
                    conditionTimeList[timeCustomIndex].name = "自定义时间"
                    binding?.timeView?.refresh()
                }
            }
        })

        binding?.purchaseButton?.setOnClickListener {
            purchaseMonitor()
        }

        viewModel?.payLiveData?.observe(this, onSuccess = { data ->
            launchWxPay(data)
        }, onError = { msg ->
            showToast(msg)
        })

        // True shows a toast and routes to the success screen with isMonth true and the account
        // nickname. Unlike showAddSuccess, this path does not finish the activity.
        LiveEventBus.get<Boolean>("PayBack").observe(this) { success ->
            if (success) {
                showToast("支付成功")

                Scheme.getInstance().apply {
                    setRoute("/live/BuyLiveMonitorSuccessActivity")
                    putExtra("isMonth", true)
                    putExtra("nikeName", monitorVideo?.nickname)
                    navigate()
                }
            } else {
                showToast("支付失败")
            }
        }
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        binding?.durationView?.setDataList(durationTimeList)
        binding?.timeView?.setDataList(conditionTimeList)
        binding?.durationView?.setItemBackground(R.drawable.selector_bg_008aff_f5f5f5_round_24)
        binding?.timeView?.setItemBackground(R.drawable.selector_bg_008aff_f5f5f5_round_24)

        // Applies the injected account, or the empty state when there is none.
        updateAccountView(monitorVideo)
    }

    /**
     * 懒加载
     */
    override fun loadData() {}

    /**
     * Runs on every resume, so the price is fetched again after returning from search or payment
     * screens.
     */
    override fun onResume() {
        super.onResume()
        // Loading the data here fills canAddLiveNumData, which sets the price text.
        viewModel?.getResidueNumber()
    }

    /**
     * 更新自定义选中的时间
     */
    private fun updateCustomTimeText() {
        // Serves as the entry's label until the picker returns a date.
        conditionTimeList[timeCustomIndex].name = viewModel?.getTodayDate()

        binding?.timeView?.refresh()
    }

    /**
     * 展示日期选择框
     */
    private fun showDatePicker() {
        DateSelectDialog().apply {
            show(activity, childFragmentManager)
            setListener(object : DateSelectDialog.OnDateSelectedListener {
                override fun onDateSelected(date: String) {
                    // The picked date text becomes the entry's name, and buyMonitor later receives
                    // this entry.
                    conditionTimeList[timeCustomIndex].name = date

                    binding?.timeView?.refresh()
                }
            })
        }
    }

    /**
     * 购买直播监控
     */
    private fun purchaseMonitor() {
        // A null index falls back to 0, the "today" entry; the index must stay within the three
        // entries.
        val currentTimeIndex = binding?.timeView?.getCurrentIndex()

        viewModel?.buyMonitor(monitorVideo, conditionTimeList[currentTimeIndex ?: 0])
    }

    /**
     * 跳转搜索视频
     */
    private fun openVideoSearch() {
        Scheme.getInstance().apply {
            setRoute("/live/SearchMonitorVideoActivity")
            navigate()
        }
    }

    /**
     * 发起微信支付
     */
    private fun launchWxPay(model: LivePayModel?) {
        LogUtil.logInfo(msg = "payInfo = ${ model?.payInfo }")

        // The pay JSON is parsed into WxPayModel, and partnerId is replaced with merchantId before
        // calling WxHelper.pay. The result arrives later through "PayBack"; a false return only
        // means the call could not be started.
        JsonHelper.fromJson(model?.payInfo, WxPayModel::class.java).also {
            it.partnerId = model?.merchantId
        }.apply {
            if (! WxHelper.pay(activity, this)) {
                showToast("发起支付失败，请稍后再试")
            }
        }
    }

    /**
     * 添加成功
     */
    private fun showAddSuccess(leaveTimeStr: String?, count: Int?) {
        showToast("添加成功")

        Scheme.getInstance().apply {
            setRoute("/live/AddMinLiveMonitorSuccessActivity")
            putExtra("leaveTimeStr", leaveTimeStr)
            putExtra("count", count)
            navigate()
        }

        // Finishing after navigating removes this screen, so going back does not return to it.
        activity?.finish()
    }

    /**
     * 更新选中的视频账号
     */
    private fun updateAccountView(data: LiveInfoModel?) {
        monitorVideo = data

        // With an account, the change link and the account view show; without one, the hint and
        // the select entry show. bindAccount is called even when data is null.
        binding?.accountChangeText?.setVisible(data != null)
        binding?.accountHintText?.setVisible(data == null)
        binding?.selectAccountView?.setVisible(data == null)
        binding?.accountSelectView?.setVisible(data != null)

        binding?.accountSelectView?.bindAccount(data)
    }
}
