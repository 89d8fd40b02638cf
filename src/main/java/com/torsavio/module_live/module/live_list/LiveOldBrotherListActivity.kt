package com.torsavio.module_live.module.live_list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.basic.core.base.BaseListActivity
import app.live.module.adapter.LiveOldBrotherAdapter
import app.live.module.binding.LiveActivityOldBrotherListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.LiveListModel
import com.video.basic.global.Scheme
import com.video.basic.model.RecordDataModel
import f.d.a.c.a.e.d_2

@Route(path = "/live/Live_Old_Brother_List_Activity")
class LiveOldBrotherListActivity :
    BaseListActivity<RecordDataModel, LiveActivityOldBrotherListBinding, LiveListViewModel>(),
    d_2 {

    private val adapter by lazy { LiveOldBrotherAdapter() }

    @Autowired
    @JvmField
    var finderUserName = ""

    override fun loadData() {
        // finderUserName is injected by the router before loading; when the route supplies no
        // value it stays an empty string.
        viewModel()?.loadList(finderUserName, currentPage(), pageSize())
    }

    override fun initListener() {
        super.initListener()
        adapter.a(this)
        viewModel()?.listData()?.observe(this, onChange = {
            handleListModel(it)
        }, onError = {
            onLoadFailed(it)
        })
    }

    override fun listAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder> = adapter

    override fun recyclerView(): RecyclerView? = binding()?.recyclerView

    override fun refreshLayout(): SwipeRefreshLayout? = binding()?.refreshLayout

    override fun createViewModel(): LiveListViewModel =
        ViewModelProvider(this).get(LiveListViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapter.b(true)
    }

    override fun createBinding(): LiveActivityOldBrotherListBinding =
        LiveActivityOldBrotherListBinding.inflate(layoutInflater)

    /**
     * 处理数据
     */
    private fun handleListModel(liveListModel: LiveListModel?) {
        // A null model or a missing endPage is treated as the last page, so paging stops instead
        // of requesting further pages.
        setListData(liveListModel?.pageResponse?.list, liveListModel?.pageResponse?.endPage ?: true)
    }

    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast is needed because the callback receives an untyped adapter; it only holds
        // because this activity registers itself on an adapter of RecordDataModel.
        val model = adapter.data[position] as RecordDataModel
        val scheme = Scheme.getInstance()
        // Unlike the fragment's detail route, this path is set without the second flag argument.
        scheme.path("/live/LiveDataDetailActivity")
        scheme.put("liveId", model.liveId)
        scheme.put("id", model.id)
        scheme.put("liveStatus", model.liveStatus)
        scheme.put("liveModel", model)
        scheme.navigation()
    }
}
