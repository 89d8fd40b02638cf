/*
 * Drives a paged, pull-to-refresh list for activities, leaving the adapter, RecyclerView and
 * SwipeRefreshLayout to subclasses and loading to initData. setupList, run from initViews, wires
 * up refresh, load-more and the empty view. refresh resets currentPage to startPage and onLoadMore
 * advances it, and each then calls initData. Results come back through setData2, which replaces or
 * appends rows depending on currentPage, or through onLoadFail, which rolls the page back and
 * shows an error.
 */
package app.mvvm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.video.mars.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.view.MyEmptyView

abstract class BaseListActivity<T, Binding: ViewBinding, VM : BaseViewModel> : VmBindingActivity<Binding, VM>() , OnLoadMoreListener, MyEmptyView.ReloadListener {
    /**
     * 起始页码
     */
    var startPage: Int = 0

    /**
     * 当前页码
     */
    var currentPage: Int = startPage

    /**
     * 每页大小
     */
    var pageSize: Int = 10

    /**
     * Stays null when shouldShowEmptyView returns false; setData2 and onLoadFail then skip
     * empty-state updates through their safe calls.
     */
    var emptyView: MyEmptyView ? = null

    /**
     * 获取适配器
     *
     * @return BaseQuickAdapter
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, out BaseViewHolder>?

    /**
     * 获取 RecyclerView
     *
     * @return RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView?

    /**
     * 获取 SwipeRefreshLayout
     *
     * @return SwipeRefreshLayout
     */
    abstract fun getRefreshLayout(): SwipeRefreshLayout?

    override fun initViews(bundle: Bundle?) {
        setupList()
    }


    /**
     * 配置列表
     */
    fun setupList() {
        // The getters are called again on every use, so subclasses must return the same adapter,
        // list and refresh layout each time, or settings land on different objects.
        getRefreshLayout()?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this.refresh() })
        // Shows the spinner before the first load, and setData2 or onLoadFail turns it off.
        getRefreshLayout()?.setRefreshing(true)
        getRefreshLayout()?.setColorSchemeResources(R.color.color_main)

        getRecyclerView()?.setLayoutManager(createLayoutManager())
        getRecyclerView()?.setAdapter(getAdapter())

        if (isLoadMoreEnabled) {
            getAdapter()?.loadMoreModule?.isEnableLoadMore = true
            getAdapter()?.loadMoreModule?.setOnLoadMoreListener(this)
        }
        // These BaseQuickAdapter flags keep headers and footers shown alongside the empty view
        // instead of hiding them.
        getAdapter()?.headerWithEmptyEnable = true
        getAdapter()?.footerWithEmptyEnable = true

        if (shouldShowEmptyView()) {
            emptyView = MyEmptyView(this)
            getAdapter()?.setEmptyView(emptyView!!)
            emptyView?.setReloadListener(this)
        }
    }

    /**
     * 是否需要显示空视图
     */
    open fun shouldShowEmptyView(): Boolean {
        return true
    }

    /**
     * 创建布局管理器
     */
    fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * 是否启用加载更多（子类可重写）
     */
    open val isLoadMoreEnabled: Boolean
        get() = true

    /**
     * 刷新数据
     */
    open fun refresh() {
        currentPage = startPage
        initData()
    }

    fun setData2(list: List<T>?, endPage: Boolean) {
        // Page one replaces the list and later pages append to it, so refresh must reset
        // currentPage first.
        if (currentPage == startPage) {
            // 第一页
            getRefreshLayout()?.setRefreshing(false)
            getAdapter()?.setList(list)

        } else {
            // 加载更多
            getAdapter()?.loadMoreModule?.loadMoreComplete()
            if (null != list) {
                getAdapter()?.addData(list)
            }
        }

        if (isLoadMoreEnabled) {
            if (endPage) {
                getAdapter()?.loadMoreModule?.loadMoreEnd()
            }
        }
        // Checked after replacing or appending, so an empty first page shows the empty state,
        // while a short later page on top of existing rows does not.
        if (getAdapter()?.data?.isEmpty() == true) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    fun setRefreshEnabled(enable: Boolean) {
    }

    override fun onReload() {
        refresh()
    }

    fun onLoadFail(errorMsg: String?) {
        if (isLoadMoreEnabled) {
            getAdapter()?.loadMoreModule?.loadMoreFail()
        }
        getRefreshLayout()?.setRefreshing(false)

        // Rolls back the increment made in onLoadMore so that a retry asks for the same page, and
        // it never drops below startPage.
        if (currentPage > startPage)
            // Example with startPage 0: onLoadMore moves 2 to 3, the load fails, 3 goes back to 2,
            // and the next onLoadMore asks for 3 again.
            --currentPage
        // The error state appears only when no rows are loaded; a failed load-more over existing
        // rows shows just the load-more failure and the toast.
        if (getAdapter()?.data?.isEmpty() == true) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
        }

        showToast(errorMsg)
    }

    override fun onLoadMore() {
        // The page is advanced before the request, and onLoadFail undoes it on error.
        ++currentPage
        initData()
    }
}
