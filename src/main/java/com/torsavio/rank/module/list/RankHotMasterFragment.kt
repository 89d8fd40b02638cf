/*
 * Shows a paged ranking list of RankMasterModel rows that can be switched between three period
 * conditions keyed 1 to 3. loadData asks the view model for the current condition's key and page.
 * The masterData observer then updates the VIP level, hands the rows to the base list and shows
 * the update time, or reports a failure. Choosing a condition in the selector stores it and
 * refreshes. A "date" index passed to handleParams is either stored before the view exists or
 * applied to the selector.
 */
package com.torsavio.rank.module.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.UserInfoManager
import app.common2.setVisible
import app.mvvm.LiveEvents
import app.rank.adapter.RankMasterAdapter
import app.rank.binding.RankListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torsavio.rank.model.RankMasterModel
import com.video.basic.base.BaseListFragment
import com.video.basic.model.ConditionSelectModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.ConditionSelectView

@Route(path = "/rank/master/list")
class RankHotMasterFragment :
    BaseListFragment<RankMasterModel, RankListBinding, RankListViewModel>() {

    /**
     * Lets the base list ask for further pages, which loadData fetches with getCurrentPage().
     */
    override val isLoadMoreEnabled: Boolean
        get() = true

    private val adapter = RankMasterAdapter()
    /**
     * Keys 1 to 3 are what loadData sends to the view model, while positions 0 to 2 are the
     * indexes handleParams accepts.
     */
    private val conditionList = arrayListOf<ConditionSelectModel>(
        ConditionSelectModel(1, "日榜"),
        ConditionSelectModel(2, "周榜"),
        ConditionSelectModel(3, "月榜")

    )
    /**
     * Defaults to the first entry (key 1), which initView then selects in the selector.
     */
    private var currentCondition: ConditionSelectModel = conditionList[0]
    override fun getAdapter(): BaseQuickAdapter<RankMasterModel, *> {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RankListBinding? {
        return RankListBinding.inflate(inflater, container, false)
    }

    override fun handleParams(items: Map<String, Any?>?) {
        if (items.isNullOrEmpty()) return
        // A missing or non-Int "date" leaves the condition unchanged; for example, date=2 picks
        // the entry with key 3.
        val index = (items["date"] as? Int) ?: return
        // Indexes at or beyond the list size, such as 3, are ignored.
        if (conditionList.size <= index) return
        // Before the view exists, only remember the selection; initView selects it
        binding?.rankConditionView ?: run {
            currentCondition = conditionList[index]
            return
        }
        // currentCondition is not written here; it changes only through the selector callback set
        // in initListener.
        binding?.rankConditionView?.selectItem(index)


    }

    /**
     * Uses currentCondition's key, so that field must hold the wanted period before a refresh or
     * page load calls this.
     */
    override fun loadData() {
        viewModel
            ?.requestMasterData(
                currentCondition.key, getCurrentPage(), pageSize
            )
    }

    override fun initListener() {
        super.initListener()
        viewModel
            ?.masterData
            ?.observe(
                this,
                onSuccess = {
                    if (it != null) {
                        // Updates the shared VIP level first, so the guide view syncs against the
                        // new state.
                        UserInfoManager.updateLevel(it.vip?.vipStatus)
                        binding?.vipGuideView?.syncVipState()
                        // Hands this page's rows and the endPage value to the base list.
                        loadSuccess(it.list, it.endPage)
                        // The response's data field is formatted as the update timestamp.
                        binding?.updateTimeText?.text =
                            "数据更新时间：${AppUtil.formatDateTime(it.data)}"
                    }
                },
                onError = {
                    loadFail(it)
                }
            )
        binding?.rankConditionView?.callBack =
            object : ConditionSelectView.OnConditionSelectListener {
                override fun onConditionSelected(data: ConditionSelectModel) {
                    // Stored before refreshData so the reload requests the newly chosen key.
                    currentCondition = data
                    refreshData()
                }
            }
    }

    override fun initView() {
        super.initView()
        binding?.rankConditionView?.setDataList(conditionList)
        // Applies any condition remembered by handleParams before the view existed.
        binding?.rankConditionView?.selectItem(conditionList.indexOf(currentCondition))
        binding?.updateTimeText?.setVisible(true)

    }

    override fun createViewModel(): RankListViewModel {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return ViewModelProvider(this)[RankListViewModel::class.java]

    }

}
