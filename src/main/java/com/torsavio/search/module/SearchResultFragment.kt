/*
 * Shows paged search results with load-more, built on BaseListFragment. The host calls search(),
 * which stores the keyword and refreshes. loadData then forwards that keyword, the base class's
 * current page and the page size to the view model, whose resultList replies go to loadSuccess or
 * loadFail. Tapping the collection button on a row of item type 0 sends a collection request.
 * Success reloads the list and shows a notice dialog, and failure shows a toast.
 */
package com.torsavio.search.module

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.SearchResultModel
import com.torsavio.search.R
import app.rank.ui.adapter.RankMasterAdapter
import app.search.databinding.SearchResultFragmentBinding
import com.video.basic.base.BaseListFragment
import com.video.basic.dialog.MarsSelectCommonDialog

class SearchResultFragment :
    BaseListFragment<SearchResultModel, SearchResultFragmentBinding, SearchResultFragmentViewModel>() {

    private val resultAdapter = RankMasterAdapter()

    override fun getAdapter() = resultAdapter

    override val isLoadMoreEnabled: Boolean get() = true

    /**
     * Both return null when no binding is present.
     */
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView
    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchResultFragmentBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach to the container.
        return SearchResultFragmentBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): SearchResultFragmentViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment.
        return ViewModelProvider(this).get(SearchResultFragmentViewModel::class.java)
    }

    /**
     * Null until search is first called.
     */
    private var searchKeyword: String? = null

    fun search(searchStr: String) {
        // Set before refreshData, so any load that follows reads the new keyword.
        searchKeyword = searchStr
        refreshData()
    }

    override fun loadData() {
        // With a null or empty keyword no request is made and neither loadSuccess nor loadFail
        // runs.
        if (TextUtils.isEmpty(searchKeyword)) return
        viewModel?.toSearch(searchKeyword, getCurrentPage(), pageSize)
    }

    override fun initView() {
        super.initView()
        getEmptyView()?.setEmptyTextAndShow("没有搜索到视频号")
    }

    override fun initListener() {
        viewModel?.resultList?.observe(this, onSuccess = { resp ->
            loadSuccess(resp?.list, resp?.endPage)
        }, onError = { e ->
            loadFail(e)
        }, onComplete = {})
        viewModel?.collectResult?.observe(this, onSuccess = {
            // Reloads the results so the collected row shows as collected and loses its button.
            refreshData()
            MarsSelectCommonDialog.showRecommendSelectDialog(
                "已收录",
                childFragmentManager, strOk = "我知道了", showCancel = false,
                desc = "系统将自动开始收录视频号数据，24小时后展现",
                method = {}, cancel = {})
        }, onError = { e ->
            showToast(e)
        })
        resultAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RankMasterModel
            // Only rows of item type 0 react to child clicks, and other rows are ignored. The cast
            // assumes every adapter item is a RankMasterModel.
            if (item.itemType != 0) return@setOnItemChildClickListener
            when (view.id) {
                // The outcome arrives through collectResult, observed above.
                R.id.tvCollection -> viewModel?.toCollection(item.nickname, item.finderUserName)
            }
        }
    }

    fun clearAdapterData() {
        // Only the rows are emptied. searchKeyword is kept, so a later load searches the same
        // keyword again.
        resultAdapter.setList(ArrayList())
    }
}
