/*
 * Shows a paged list of live records for the user named in finderUserName, and opens a record's
 * detail page on tap. The base list activity drives paging: initData asks LiveListViewModel for
 * currentPage with pageSize, and the observer set in initObservers passes each result to
 * handleListModel. setData2 then hands the list and the end-of-list flag back to the base class,
 * while errors go to onLoadFail.
 */
package com.torsavio.module_live.module.live_list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvvm.BaseListActivity
import app.live.list.LiveRecordAdapter
import app.live.binding.LiveActivityOldBrotherListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.LiveListModel
import com.video.basic.global.Scheme
import com.video.basic.model.RecordDataModel

@Route(path = "/live/Live_Old_Brother_List_Activity")
class LiveOldBrotherListActivity :
    BaseListActivity<RecordDataModel, LiveActivityOldBrotherListBinding, LiveListViewModel>(),
    OnItemClickListener {

    private val adapter by lazy { LiveRecordAdapter() }

    @Autowired
    @JvmField
    var finderUserName = ""

    override fun initData() {
        viewModel?.loadLiveList(finderUserName, currentPage, pageSize)
    }

    override fun initObservers() {
        super.initObservers()
        adapter.setOnItemClickListener(this)
        viewModel?.liveData?.observe(this, onSuccess = {
            handleListModel(it)
        }, onError = {
            onLoadFail(it)
        })
    }

    override fun getAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder> = adapter

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    override fun createViewModel(): LiveListViewModel =
        ViewModelProvider(this).get(LiveListViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        adapter.headerWithEmptyEnable = true
    }

    override fun createBinding(): LiveActivityOldBrotherListBinding =
        LiveActivityOldBrotherListBinding.inflate(layoutInflater)

    /**
     * 处理数据
     */
    private fun handleListModel(liveListModel: LiveListModel?) {
        // A missing model or pageResponse gives a null list and endPage true, so the base class
        // treats the load as the last page and does not ask for more.
        setData2(liveListModel?.pageResponse?.list, liveListModel?.pageResponse?.endPage ?: true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener's adapter is untyped, so the item is cast back to RecordDataModel, and
        // position indexes the adapter's data directly.
        val model = adapter.data[position] as RecordDataModel
        val scheme = Scheme.getInstance()
        scheme.setRoute("/live/LiveDataDetailActivity")
        scheme.putExtra("liveId", model.liveId)
        scheme.putExtra("id", model.id)
        scheme.putExtra("liveStatus", model.liveStatus)
        scheme.putExtra("liveModel", model)
        scheme.navigate(this)
    }
}
