/*
 * Shows search history as a tag cloud above a ranked master list, all within one RecyclerView. The
 * tag cloud and its clear button sit in a header view of the master adapter, which also gets a
 * footer. loadData asks the view model for history and master data. Observers copy the history
 * into tagList, fill the master adapter and empty the tags once clearing succeeds. A tapped tag's
 * word goes to the hosting SearchActivity.
 */
package com.torsavio.search.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.rank.adapter.RankMasterAdapter
import com.torsavio.search.R
import app.search.databinding.SearchFragmentBinding
import com.video.basic.base.BaseVMFragment
import com.video.basic.dialog.MarsSelectCommonDialog
import com.video.basic.view.flowlayout.FlowLayout
import app.ui.flow.TagAdapter
import com.video.basic.view.flowlayout.TagFlowLayout

class SearchFragment : BaseVMFragment<SearchFragmentBinding, SearchFragmentViewModel>() {
    private var tagFlowLayout: TagFlowLayout? = null
    private var clearHistoryView:ImageView?=null
    /**
     * The tag adapter reads this list directly, so it is changed in place and followed by
     * notifyDataChanged rather than replaced.
     */
    private val tagList: MutableList<String> = mutableListOf()
    private val tagAdapter = object : TagAdapter<String>(tagList) {
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            val inflate = LayoutInflater.from(activity).inflate(R.layout.search_item_tag, null) as TextView
            inflate.text = t
            return inflate
        }
    }

    private val masterAdapter = RankMasterAdapter()
    fun getMasterAdapter(): RankMasterAdapter {
        return masterAdapter
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchFragmentBinding = SearchFragmentBinding.inflate(layoutInflater)
    override fun initView() {
        initHeaderAndFooterView()
        initRecyclerView()

    }

    override fun createViewModel(): SearchFragmentViewModel = ViewModelProvider(this).get(SearchFragmentViewModel::class.java)
    override fun loadData() {
        viewModel?.requestHistory()
        viewModel?.requestMaster()
    }

    override fun initListener() {
        // A null or empty history leaves the previous tags on screen; only a non-empty list
        // replaces them.
        viewModel?.history?.observe(this, onSuccess = { list ->
            list?.let { tags ->
                if (tags.size > 0) {
                    tagList.clear()
                    tagList.addAll(tags)
                    tagAdapter.notifyDataChanged()
                }
            }
        }, onError = {}, onComplete = {})

        viewModel?.masterList?.observe(this, onSuccess = { data ->
            data?.let { rankListItemModel ->
                val list = viewModel?.buildRankList(rankListItemModel)
                getMasterAdapter().setList(list)
            }
        })
        // On success the tags are emptied locally without a new request; a failure is shown as a
        // toast and leaves the tags as they were.
        viewModel?.clearResult?.observe(this, onSuccess = {
            tagList.clear()
            tagAdapter.notifyDataChanged()
        }, onError = { error -> showToast(error) })
    }

    /**
     * Must run before the RecyclerView is set up and before bindTagAdapter is useful, since
     * tagFlowLayout and the clear icon are found inside this header.
     */
    private fun initHeaderAndFooterView() {
        val headerInflater = LayoutInflater.from(activity)
        val headerView = headerInflater.inflate(R.layout.search_header_master, null)
        masterAdapter.addHeaderView(headerView)
        val footerInflater = LayoutInflater.from(activity)
        val footerView = footerInflater.inflate(R.layout.search_footer_master, null)
        masterAdapter.addFooterView(footerView)
        tagFlowLayout=headerView.findViewById(R.id.tagEvaluationFlowLayout)
        clearHistoryView=headerView.findViewById(R.id.ivSearchHistoryClear)
        bindTagAdapter()
        clearHistoryView?.setOnClickListener {
            // The history is cleared only if the user confirms the dialog; cancelling does
            // nothing.
            MarsSelectCommonDialog.showRecommendSelectDialog("温馨提示", childFragmentManager, strOk = "确认", desc = "是否确认删除历史记录?", method = {
                viewModel?.clearHistory()
            })

        }
        tagFlowLayout?.setOnTagClickListener { view, position, parent ->
            jumpToSearch(tagList[position])
            true
        }


    }



    private fun initRecyclerView() {
        binding?.rvMaster?.layoutManager = LinearLayoutManager(activity)
        binding?.rvMaster?.adapter = masterAdapter

    }
    /**
     * If the header has not been inflated yet, tagFlowLayout is null and this does nothing.
     */
    fun bindTagAdapter(){
        tagFlowLayout?.setAdapter(tagAdapter)
    }
    fun requestHistory(){
        viewModel?.requestHistory()
    }
    private fun jumpToSearch(word: String) {
        val activity = activity
        // The word is only passed on when hosted by SearchActivity; in any other activity a tap
        // has no effect.
        if (activity is SearchActivity) {
            activity.searchKeyword(word)
        }

    }

}
