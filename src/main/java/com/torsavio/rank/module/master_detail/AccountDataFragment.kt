/*
 * Shows a creator's account statistics as an overview list, a daily trend bar chart and a like
 * distribution chart. Data is pushed in from outside through onMasterDetailLoaded. That call
 * stores the account part and rebuilds all three views. Chart data comes from a
 * MasterDetailViewModel scoped to the host activity, so it is shared with sibling fragments.
 * Checking a trend condition redraws only the bar chart and remembers the choice for later loads.
 * A date choice is only published on LiveEventBus, not reloaded here.
 */
package com.torsavio.rank.module.master_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common2.LogUtil
import app.rank.binding.AccountDataBinding
import app.rank.callback.BaseDataFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.rank.model.AccountDataModel
import com.torsavio.rank.model.MasterDetailModel
import com.torsavio.rank.view.MasterDetailBarChartView
import com.torsavio.rank.view.MasterDetailDataDateView
import com.video.basic.base.BaseVMFragment
import com.video.basic.enum_.DayCondition
import com.video.basic.model.MasterDetailDataModel

@Route(path = "/rank/AccountDataFragment")
class AccountDataFragment() : BaseVMFragment<AccountDataBinding, MasterDetailViewModel>(),
    MasterDetailDataDateView.DateSelectListener, MasterDetailBarChartView.CheckConditionListener, BaseDataFragment {
    /**
     * Starts at NEARLY_SEVEN and changes only in onDateSelected.
     */
    private var dayCondition: DayCondition = DayCondition.NEARLY_SEVEN

    /**
     * Each pair is a label and the index passed to getTrendChart. The first pair is checked
     * initially, which matches trendIndex starting at 1.
     */
    private var dailyPerformanceConditions = arrayListOf<Pair<String, Int>>(
        Pair("点赞", 1),
        Pair("评论", 2),
        Pair("转发", 3),
    )


    private var accountData: AccountDataModel? = null

    // The trend index of the checked condition
    private var trendIndex = 1
    /**
     * Sets only titles and condition choices; the charts stay empty until onMasterDetailLoaded
     * supplies data.
     */
    override fun initView() {
        binding?.dailyShowChart?.apply {
            setChartDesc("账号每日表现")
            setSelectConditionList(dailyPerformanceConditions, dailyPerformanceConditions[0])
        }

        binding?.likeDistributeChart?.apply {
            setChartDesc("作品获赞分布")
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.dailyShowChart?.setOnCheckConditionListener(this)
    }

    override fun loadData() {
    }

    /**
     * Reads the accountData field rather than its parameter, so the field must be assigned first,
     * as onMasterDetailLoaded does.
     */
    private fun showAccountChart(accountData: AccountDataModel) {
        // The trend chart keeps the condition checked before new data arrived.
        loadBarChart(trendIndex)
    }

    fun onMasterDetailLoaded(data: MasterDetailModel?) {
        LogUtil.logError(msg = "账号数据 = $accountData")
        this.accountData = data?.account
        // The overview is rebuilt even when data is null, with null values in every entry. Both
        // charts redraw only when an account is present and otherwise keep their previous content.
        bindDataOverview(data)
        accountData?.let {
            showAccountChart(it)
            bindChartData(it)
        }

    }

    override fun onConditionChecked(index: Int) {
        // Stored so that a later data load redraws the same condition instead of resetting to the
        // first one.
        trendIndex = index
        loadBarChart(index)
    }

    override fun onDateSelected(date: DayCondition) {
        dayCondition = date
        LogUtil.logError(msg = "选择的日期 ${date.desc}")
        // Publishes the new range under "masterDetailAccount". New figures reach this fragment
        // only through a later onMasterDetailLoaded call.
        LiveEventBus.get<DayCondition>("masterDetailAccount").post(dayCondition)

    }

    private fun loadBarChart(index: Int) {
        // If viewModel or accountData is null, the result passed to the chart can be null.
        val dailyPerformance = viewModel?.getTrendChart(accountData, index)
        binding?.dailyShowChart?.setChartData(dailyPerformance)

        binding?.dailyShowChart?.setChartData(dailyPerformance)
    }

    private fun bindChartData(accountData: AccountDataModel) {
        val likeRate = viewModel?.buildLikeDistributionChart(accountData)
        binding?.likeDistributeChart?.setChartData(likeRate)
    }

    private fun bindDataOverview(data: MasterDetailModel?) {
        binding?.videoDataView?.apply {
            setLeftTitle("数据概览")
            // Entries appear in insertion order. The sales figure comes from the top-level model,
            // and the others come from userInfo and account.
            val list = ArrayList<MasterDetailDataModel>().apply {
                add(
                    MasterDetailDataModel(
                        "作品总数",
                        data?.userInfo?.dynamicTotalCount
                    )
                )
                add(MasterDetailDataModel("直播场次", data?.account?.liveCount))
                add(MasterDetailDataModel("直播销售额", data?.salesVolume))
                add(MasterDetailDataModel("直播热度", data?.account?.liveHot))
            }
            setDataList(list)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AccountDataBinding {
        return AccountDataBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): MasterDetailViewModel {
        // Scoping to the activity shares one instance with sibling fragments. The call throws if
        // the fragment is not attached.
        return ViewModelProvider(activity!!).get(MasterDetailViewModel::class.java)
    }

    companion object {}

    /**
     * Left empty; this fragment reacts to range changes through onDateSelected instead.
     */
    override fun onDayConditionChanged(item: DayCondition) {
    }
}
