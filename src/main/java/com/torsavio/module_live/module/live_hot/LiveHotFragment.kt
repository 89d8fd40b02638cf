/*
 * Shows a paged, pull-to-refresh list of hot live streams, filtered by a time range chosen in a
 * condition selector. Picking a range stores it in currentCondition and calls refreshData.
 * loadData sends the range key, the current page and pageSize to the view model. The view model's
 * LiveEvents result is observed here. On success the VIP level and guide view are updated before
 * the page goes to loadSuccess, and on error loadFail is called. Tapping a row opens the live
 * detail route with that row's identifiers and the whole record.
 */
package com.torsavio.module_live.module.live_hot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.UserInfoManager
import app.live.binding.HotLiveBinding
import app.live.list.HotLiveAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.base.BaseListFragment
import com.video.basic.global.Scheme
import com.video.basic.model.ConditionSelectModel
import com.video.basic.model.RecordDataModel
import com.video.basic.view.ConditionSelectView

@Route(path = "/live/LiveHotFragment")
class LiveHotFragment : BaseListFragment<RecordDataModel, HotLiveBinding, LiveHotLiveViewModel>(),
    OnItemClickListener {
    /**
     * One adapter instance serves every page, and initListener attaches this fragment as its click
     * listener.
     */
    private val adapter = HotLiveAdapter()

    /**
     * 查询时间范围 1：昨日热门 2：近3日热门 3：近7日热门
     */
    private val conditionList = arrayListOf(
        ConditionSelectModel(1, "昨日热门"),
        ConditionSelectModel(2, "近3日热门"),
        ConditionSelectModel(3, "近7日热门"))

    /**
     * Defaults to the first entry, key 1, so loads ask for yesterday's ranking until the user
     * picks another range.
     */
    private var currentCondition = conditionList[0]

    override val isLoadMoreEnabled: Boolean
        get() = true

    override fun getAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder>? {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HotLiveBinding? {
        return HotLiveBinding.inflate(inflater, container, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes adapter.data directly; the cast holds because this listener is only
        // attached to the HotLiveAdapter of RecordDataModel rows.
        val liveModel: RecordDataModel = adapter.data[position] as RecordDataModel
        val scheme: Scheme = Scheme.getInstance()
        scheme.apply {
            setRoute("/live/LiveDataDetailActivity", true)
            putExtra("liveId",liveModel.liveId)
            putExtra("id",liveModel.id)
            putExtra("liveStatus",liveModel.liveStatus)
            putExtra("liveModel",liveModel)
            navigateForResult()
        }
    }

    override fun loadData() {
        // searchTimeType is the selected key (1, 2 or 3); the page number and page size come from
        // the base list fragment.
        viewModel?.requestHotLiveData(currentCondition.key, getCurrentPage(), pageSize
        )
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener(this)
        viewModel?.apply {
            getLiveData().observe(
                this@LiveHotFragment,
                onSuccess = {
                    it?.apply {
                        // The VIP level is updated before the guide view syncs, so syncVipState
                        // sees the level from this response; a response without vip keeps it.
                        this.vip?.let { vip -> UserInfoManager.updateLevel(vip.vipStatus) }
                        //刷新vip状态
                        binding?.vgvVipGuide?.syncVipState()
                        loadSuccess(list, endPage)
                    }
                },
                onError = {
                    loadFail(it)
                }
            )
        }
        // 时间条件筛选控件
        binding?.rankConditionSelectView?.setCallBack(
            object : ConditionSelectView.OnConditionSelectListener {
                override fun onConditionSelected(data: ConditionSelectModel) {
                    // loadData reads this field, so it must be set before refreshData is called.
                    this@LiveHotFragment.currentCondition = data
                    // 筛选条件有变化,数据相应刷新
                    refreshData()
                }
            }
        )
    }

    override fun initView() {
        super.initView()
        // 设置无数据提示
        getEmptyView()?.setEmptyTextAndShow("当前无监控直播哦")
        // Gives the selector the same three conditions whose keys loadData sends as the time
        // range.
        binding?.rankConditionSelectView?.setDataList(conditionList)
    }

    override fun createViewModel(): LiveHotLiveViewModel {
        return ViewModelProvider(this).get(LiveHotLiveViewModel::class.java)
    }
}
