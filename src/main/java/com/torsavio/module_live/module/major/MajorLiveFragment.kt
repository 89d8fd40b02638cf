/*
 * Shows a paged, pull-to-refresh list of live data rows with load-more enabled. The base list
 * fragment calls loadData with its current page and page size, the view model fetches that page,
 * and the observer in initListener passes each result to loadSuccess or the error to loadFail. Row
 * clicks either expand a row in place or, after a login and permission check, open the record
 * screen with the row's model. A login event restarts the list from its first page.
 */
package com.torsavio.module_live.module.major

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.model.LiveDataModel
import com.video.basic.base.BaseListFragment
import com.video.basic.global.Scheme
import app.res3.ViewIds
import app.live.binding.LiveFragmentMajorLiveBinding
import app.live.list.LiveDataAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

@Route(path = "/live/MajorLiveFragment")
class MajorLiveFragment : BaseListFragment<LiveDataModel, LiveFragmentMajorLiveBinding, MajorLiveViewModel>(),
    OnItemChildClickListener {

    private val adapter = LiveDataAdapter()

    override val isLoadMoreEnabled: Boolean = true

    override fun getAdapter(): BaseQuickAdapter<LiveDataModel, *>? = adapter

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveFragmentMajorLiveBinding {
        return LiveFragmentMajorLiveBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter argument is the one registered in initListener, so the item at position is a
     * LiveDataModel.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.getItem(position) as LiveDataModel
        when (view.id) {
            ViewIds.ivArrow -> {
                model.isOpenDisplay = !model.isOpenDisplay
                // Only the clicked row is redrawn, and it picks up the flipped isOpenDisplay.
                adapter.notifyItemChanged(position)
            }
            ViewIds.tvLiveData -> {
                // If checkLogin returns false, the click does nothing more here.
                if (!Scheme.getInstance().checkLogin()) {
                    return
                }
                // Rows whose isShow is false show a toast and do not navigate.
                if (!model.isShow) {
                    showToast("没有权限查看数据")
                    return
                }
                Scheme.getInstance().apply {
                    setRoute("/live/LiveRecordActivity", true)
                    putExtra("liveModel", model)
                    navigateForResult()
                }
            }
        }
    }

    override fun loadData() {
        // Each call asks for one page, so pull-to-refresh and load-more both go through this
        // method.
        viewModel?.loadPage(getCurrentPage(), pageSize)
    }

    override fun initListener() {
        adapter.setOnItemChildClickListener(this)
        // A missing pageResponse gives a null list and an end-page flag of true, so load-more
        // stops after an empty or malformed reply.
        viewModel?.getLiveData()?.observe(this, onSuccess = { model ->
            val list = model?.pageResponse?.list
            val endPage = model?.pageResponse?.isEndPage ?: true
            loadSuccess(list, endPage)
        }, onError = {
            loadFail(it)
        })
        // Any login event reloads from the first page, whether the value is true or false, so
        // every row gets the isShow that the new login grants.
        LiveEventBus.get<Boolean>("loginCallBack").observe(this, {
            refreshData()
        })
    }

    override fun createViewModel(): MajorLiveViewModel {
        // The provider is scoped to this fragment, so every call inside it returns the same view
        // model.
        return ViewModelProvider(this)[MajorLiveViewModel::class.java]
    }
}
