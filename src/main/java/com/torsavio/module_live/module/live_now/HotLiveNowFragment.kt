/*
 * Shows a pageable list of live items with load-more, reloads it when a sort condition is picked,
 * and opens a detail route when a row is tapped. The base list class calls loadData, which passes
 * the current page, the page size and orderType to the view model. Results come back through the
 * liveData observer set up in initView, which feeds loadSuccess or loadFail. Both the condition
 * view and the adapter call back into this fragment as listeners.
 */
package com.torsavio.module_live.module.live_now

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.live.binding.HotLiveNowBinding
import app.monitor.condition.ConditionModel
import app.video.core.adapter.LiveNowAdapter
import app.common.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.view.HotLiveNowConditionView
import com.video.basic.base.BaseListFragment
import com.video.basic.global.Scheme
import com.video.basic.model.RecordDataModel

@Route(path = "/live/HotLiveNowFragment")
class HotLiveNowFragment : BaseListFragment<RecordDataModel, HotLiveNowBinding, HotLiveNowViewModel>(), HotLiveNowConditionView.OnConditionSelectedListener, OnItemClickListener {

    private var adapter = LiveNowAdapter()
    /**
     * Sort order sent with every load; it starts at 2 and is replaced by the id of each condition
     * that is selected.
     */
    private var orderType = 2

    override val isLoadMoreEnabled: Boolean
        get() = true

    override fun getAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder> {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.rvRecyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.srlRefresh
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HotLiveNowBinding? {
        return HotLiveNowBinding.inflate(inflater, container, false)
    }

    /**
     * Casts the tapped row to RecordDataModel and routes to the detail page, passing its ids, its
     * status and the whole model, and expects a result back.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as RecordDataModel).run {
            Scheme.getInstance().apply {
                setRoute("/live/LiveDataDetailActivity", true)
                putExtra("liveId", liveId)
                putExtra("id", id)
                putExtra("liveStatus", liveStatus)
                putExtra("liveModel", this@run)
            }.navigateForResult()
        }
    }

    override fun onConditionSelected(condition: ConditionModel) {
        // Set before refreshData so the reload uses the new order; picking the same condition
        // again still reloads.
        orderType = condition.conditionId
        refreshData()
    }

    override fun loadData() {
        // If viewModel is null, no request is made and no callback arrives.
        viewModel?.loadHotLiveNow(getCurrentPage(), pageSize, orderType)
    }

    override fun initView() {
        super.initView()
        binding?.cvConditionView?.setOnConditionSelectedListener(this)
        adapter.setOnItemClickListener(this)
        // Level is updated before syncVipState so the guide shows this response's VIP status; a
        // response without vip keeps the stored level, and a null response passes a null list and
        // endPage to loadSuccess.
        viewModel?.liveData?.observe(this, onSuccess = { data ->
            data?.vip?.let { UserInfoManager.updateLevel(it.vipStatus) }
            binding?.vgvVipGuide?.syncVipState()
            loadSuccess(data?.list, data?.endPage)
        }, onError = { loadFail(it) })
    }

    override fun createViewModel(): HotLiveNowViewModel {
        // The provider is scoped to this fragment, so the same view model and its liveData outlive
        // configuration changes.
        return ViewModelProvider(this).get(HotLiveNowViewModel::class.java)
    }

}
