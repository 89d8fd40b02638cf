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
import com.torsavio.search.databinding.SearchFragmentSearchResultBinding
import com.video.basic.base.BaseListFragment
import com.video.basic.dialog.MarsSelectCommonDialog

class SearchResultFragment :
    BaseListFragment<SearchResultModel, SearchFragmentSearchResultBinding, SearchResultFragmentViewModel>() {

    override val adapter = RankMasterAdapter()

    override fun isLoadMoreEnabled(): Boolean = true

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView
    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchFragmentSearchResultBinding {
        return SearchFragmentSearchResultBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): SearchResultFragmentViewModel {
        return ViewModelProvider(this).get(SearchResultFragmentViewModel::class.java)
    }

    private var searchKeyword: String? = null

    fun search(searchStr: String) {
        // Stored before refreshData so the reload, and every later load-more page, queries this
        // keyword.
        searchKeyword = searchStr
        refreshData()
    }

    override fun loadData() {
        // Refreshes or page loads before any search, or with an empty keyword, send no request.
        if (TextUtils.isEmpty(searchKeyword)) return
        viewModel?.toSearch(searchKeyword, currentPage, pageSize)
    }

    override fun initView() {
        super.initView()
        emptyView?.setEmptyTextAndShow("没有搜索到视频号")
    }

    override fun initListener() {
        viewModel?.resultList?.observe(this, onSuccess = { resp ->
            loadSuccess(resp?.list, resp?.endPage)
        }, onError = { e ->
            loadFail(e)
        }, onComplete = {})
        // Shown as non-cancelable, so the notice has to be acknowledged through its confirm
        // button.
        viewModel?.collectResult?.observe(this, onSuccess = {
            MarsSelectCommonDialog.showRecommendSelectDialog(
                "已收录",
                childFragmentManager, confirmText = "我知道了", isCancelable = false,
                content = "系统将自动开始收录视频号数据，24小时后展现",
                onConfirm = {}, onCancel = {})
        }, onError = { e ->
            showErrorMessage(e)
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RankMasterModel
            // Only rows of item type 0 respond to the collect button; other row types are ignored.
            if (item.itemType != 0) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvCollection -> viewModel?.toCollection(item.nickname, item.finderUserName)
            }
        }
    }

    /**
     * Empties the rows only; searchKeyword is kept, so a later refresh repeats the last search.
     */
    fun clearAdapterData() {
        adapter.setList(ArrayList())
    }
}
