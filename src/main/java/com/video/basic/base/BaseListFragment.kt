/*
 * Drives a paged list built from a SwipeRefreshLayout, RecyclerView and BaseQuickAdapter with
 * load-more and an empty view. Refresh and reload reset currentPage to startPage before loadData,
 * while load-more increments it first; loadData reads the page through getCurrentPage. loadSuccess
 * and loadFail take the outcome of a load. They replace or append items depending on the page, end
 * load-more, set the empty or error state, and roll the page back on failure.
 */
package com.video.basic.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.view.MyEmptyView
import com.video.mars.R.color as ColorResources
import app.mvvm.BaseViewModel

abstract class BaseListFragment<T, Binding : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<Binding, VM>(), OnLoadMoreListener, MyEmptyView.ReloadListener {

    /**
     * Pages are numbered from zero, so the first load-more asks for page 1.
     */
    private val startPage = 0
    private var currentPage = startPage
    private var emptyView: MyEmptyView? = null
    open val isLoadMoreEnabled: Boolean
        get() = true
    open val isEmptyEnabled: Boolean
        get() = true
    val pageSize = 10

    abstract fun getAdapter(): BaseQuickAdapter<T, out BaseViewHolder>?
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getRefreshLayout(): SwipeRefreshLayout?

    fun getEmptyView() = emptyView
    fun getCurrentPage() = currentPage


    override fun initView() {
        initList()
    }

    fun initList() {
        getRefreshLayout()?.setOnRefreshListener {
            refreshData()
        }
        // The spinner starts on because loadData runs right after initView; loadSuccess on the
        // first page, or any loadFail, turns it off.
        getRefreshLayout()?.isRefreshing = true
        getRefreshLayout()?.setColorSchemeResources(ColorResources.color_main)

        getRecyclerView()?.layoutManager = createLayoutManager()
        getRecyclerView()?.adapter = getAdapter()
        if (isLoadMoreEnabled) {
            getAdapter()?.loadMoreModule?.isEnableLoadMore = true
            getAdapter()?.loadMoreModule?.setOnLoadMoreListener(this)
        }
        getAdapter()?.headerWithEmptyEnable = true
        getAdapter()?.footerWithEmptyEnable = true
        if (isEmptyEnabled) {
            // With no context, emptyView stays null and the empty and error states are skipped.
            context?.let {
                emptyView = MyEmptyView(it)
                getAdapter()?.setEmptyView(emptyView!!)
                emptyView?.setReloadListener(this)
            }
        }
    }

    fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    open fun refreshData() {
        currentPage = startPage
        loadData()
    }

    override fun onReload() {
        refreshData()
    }

    fun loadSuccess(list: List<T>?, noMoreData: Boolean?) {
        if (currentPage == startPage) {
            getRefreshLayout()?.isRefreshing = false
            getAdapter()?.setList(list)
        } else {
            getAdapter()?.loadMoreModule?.loadMoreComplete()
            list?.let {
                getAdapter()?.addData(it)
            }
        }
        // Without an explicit flag, a page shorter than pageSize ends loading more
        val flag = isLoadMoreEnabled && (noMoreData ?: ((list != null) && (list.size < pageSize)))
        if (flag) {
            getAdapter()?.loadMoreModule?.loadMoreEnd()
            onNoMoreData()
        }
        // The empty state shows only when the getAdapter() holds no items at all, not when just this
        // page came back empty.
        if (getAdapter()?.data?.isEmpty() == true) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    open fun onNoMoreData() {}

    fun loadFail(msg: String?) {
        getAdapter()?.loadMoreModule?.loadMoreFail()
        getRefreshLayout()?.isRefreshing = false
        // If load-more moved the page from 2 to 3, a failure returns it to 2, so the next
        // load-more asks for 3 again; a failed first page stays at 0.
        if (currentPage > startPage) {
            currentPage--
        }
        if (getAdapter()?.data?.isEmpty() == true) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
        }
        showToast(msg)
    }

    override fun onLoadMore() {
        currentPage++
        loadData()
    }
}
