/*
 * Shows a paged, pull-to-refresh ranking of RankRichModel items with a selectable time range.
 * loadData passes the selected condition's key, the base class's current page and a fixed page
 * size of 20 to requestRichData. The result arrives on richData, which updates the user's VIP
 * level, the VIP guide view, the list and the update-time label. Picking another condition
 * replaces currentCondition and calls refreshData.
 */
package com.torsavio.rank.module.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.UserInfoManager
import app.common2.setVisible
import com.video.mars.R.layout as LayoutIds
import app.rank.adapter.RankRichAdapter
import app.rank.binding.RankListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.RankRichModel
import com.video.basic.base.BaseListFragment
import com.video.basic.model.ConditionSelectModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.ConditionSelectView

@Route(path = "/rank/rich/list")
class RankRichFragment : BaseListFragment<
        RankRichModel, RankListBinding, RankListViewModel>() {

    private val adapter = RankRichAdapter()

    /**
     * Each key is sent unchanged as searchTimeType; the labels are only display text for the
     * selector.
     */
    private val conditionList = arrayListOf(
        ConditionSelectModel(1, "昨日"),
        ConditionSelectModel(3, "近七日"),
        ConditionSelectModel(6, "全部")
    )

    /**
     * The first entry stays selected until the user picks another, so the initial load sends key
     * 1.
     */
    private var currentCondition: ConditionSelectModel = conditionList[0]

    override val isLoadMoreEnabled: Boolean
        get() = true

    /**
     * Only redraws every row; no extra footer or message is added here.
     */
    override fun onNoMoreData() {
        adapter.notifyDataSetChanged()
    }

    override fun getAdapter(): BaseQuickAdapter<RankRichModel, out BaseViewHolder>? = adapter

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RankListBinding {
        return RankListBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        viewModel?.requestRichData(currentCondition.key, getCurrentPage(), 20)
    }

    override fun createViewModel(): RankListViewModel {
        return ViewModelProvider(this)[RankListViewModel::class.java]
    }

    override fun initListener() {
        super.initListener()
        viewModel?.richData?.observe(this, onSuccess = { data ->
            data?.let {
                // updateLevel runs before syncVipState, so the guide view is synced after the
                // stored level has changed.
                UserInfoManager.updateLevel(data.vip?.vipStatus)
                binding?.vipGuideView?.syncVipState()
                // endPage tells the base class whether further pages can be requested.
                loadSuccess(it.list, it.endPage)
                binding?.updateTimeText?.text =
                    "数据更新时间：${AppUtil.formatDateTime(data.data)}"
            }
        }, onError = {
            loadFail(it)
        })

        binding?.rankConditionView?.setCallBack(object :
            ConditionSelectView.OnConditionSelectListener {
            override fun onConditionSelected(data: ConditionSelectModel) {
                // Assigned before refreshData so the new key is already in place for the load that
                // follows.
                currentCondition = data
                refreshData()
            }
        })

        binding?.tipsImage?.setOnClickListener {
            showToast("平台收录的直播中，按打\n赏热度排序")
        }
    }

    override fun initView() {
        super.initView()
        binding?.rankConditionView?.setDataList(conditionList)
        binding?.updateTimeText?.setVisible(true)
        binding?.tipsImage?.setVisible(true)

        //header
        val view = LayoutInflater.from(activity!!)
            .inflate(LayoutIds.rank_header_rich, null)
        // The header is added once per view creation; headerWithEmptyEnable set to false keeps it
        // from appearing alongside the empty view.
        adapter.addHeaderView(view)
        adapter.headerWithEmptyEnable = false

    }


}
