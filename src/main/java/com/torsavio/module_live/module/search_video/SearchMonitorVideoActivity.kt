/*
 * Search screen for live accounts: the user types a nickname into a header search box, results
 * load page by page into a list, and tapping an item's add button returns that item to the caller.
 * A search stores keyword and goes through refresh or onLoadMore, which run the base class step
 * and then call onSearch, which asks SearchVideoViewModel for currentPage. Results and feedback
 * replies come back through two observed LiveEvents. A footer, added after the first result, lets
 * the user submit the current keyword as feedback.
 */
package com.torsavio.module_live.module.search_video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.SearchVideoModel
import com.video.basic.model.LiveInfoModel
import com.video.basic.view.SearchInputBoxView
import app.common2.isVisible
import app.common2.setVisible
import app.live.binding.SearchMonitorVideoBinding
import app.live.binding.SearchVideoEmptyBinding
import app.live.binding.SearchVideoHeaderBinding
import app.live.list.LiveSearchAdapter
import app.mvvm.BaseListActivity
import app.res3.ViewIds
import kotlin.jvm.JvmField

@Route(path = "/live/SearchMonitorVideoActivity")
class SearchMonitorVideoActivity : BaseListActivity<LiveInfoModel, SearchMonitorVideoBinding, SearchVideoViewModel>(),
    SearchInputBoxView.OnSearchTextListener,
    OnItemChildClickListener {

    companion object {}

    /**
     * Filled in by ARouter from the route's extras and passed to the adapter's setButtonState in
     * initViews, so only the value present at that point reaches the adapter.
     */
    @Autowired
    @JvmField
    var pageType: Int = 0

    private val liveSearchAdapter: LiveSearchAdapter by lazy { LiveSearchAdapter() }

    private var headerBinding: SearchVideoHeaderBinding? = null
    private var footerBinding: SearchVideoEmptyBinding? = null
    /**
     * Last searched text, null until the first search; refresh and onLoadMore reuse it, and the
     * feedback button submits it.
     */
    private var keyword: String? = null

    override fun createViewModel(): SearchVideoViewModel {
        return ViewModelProvider(this)[SearchVideoViewModel::class.java]
    }

    /**
     * The base class's empty view is turned off; the footer's emptyIcon shows the empty state
     * instead.
     */
    override fun shouldShowEmptyView(): Boolean {
        return false
    }

    /**
     * The base step runs first so that onSearch reads the page state it leaves.
     */
    override fun refresh() {
        super.refresh()
        onSearch(keyword)
    }

    override fun getAdapter(): BaseQuickAdapter<LiveInfoModel, out BaseViewHolder> = getSearchAdapter()

    override fun getRecyclerView(): RecyclerView? = binding?.rvRecyclerView

    /**
     * No swipe layout is given, so new requests come only from the search box and load-more.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * Submits the current keyword as feedback; an empty keyword gets a message instead of a
     * request.
     */
    private fun reloadSearch() {
        viewModel?.submitFeedback(keyword)
    }

    private fun getSearchAdapter(): LiveSearchAdapter {
        return liveSearchAdapter
    }

    /**
     * Keeps the footer binding so that later results can toggle its icon and button.
     */
    private fun createFooterView(): View {
        footerBinding = SearchVideoEmptyBinding.inflate(layoutInflater).apply {
            feedbackNow.setOnClickListener {
                reloadSearch()
            }
        }
        return footerBinding!!.root
    }

    private fun createHeaderView(): View {
        headerBinding = SearchVideoHeaderBinding.inflate(layoutInflater)
        // An anonymous listener is used rather than this activity's own onSearch, so a search from
        // the box goes through refresh instead of reusing the current page.
        headerBinding!!.searchBox.setOnSearchTextListener(object : SearchInputBoxView.OnSearchTextListener {
            override fun onSearch(text: String?) {
                // A search from the box starts again at the first page, so its results replace the list.
                keyword = text
                refresh()
            }
        })
        return headerBinding!!.root
    }

    /**
     * True only for an empty first page. For example, if page one returns no items, the icon
     * shows; a later page with no new items keeps the earlier data, so the icon stays hidden.
     */
    private fun shouldShowEmpty(): Boolean {
        return currentPage == startPage && getSearchAdapter().data.isNullOrEmpty()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The header is added before any result arrives, because renderSearchResult shows its
        // result label through headerBinding.
        getSearchAdapter().addHeaderView(createHeaderView())
        getSearchAdapter().setButtonState(pageType)
    }

    private fun renderSearchResult(res: SearchVideoModel?) {
        headerBinding?.searchResult?.setVisible(true)
        // A missing result or a missing endPage counts as the last page, so load-more stops
        // instead of asking again.
        setData2(res?.response?.list, res?.response?.endPage ?: true)
        // the empty/feedback footer is added only once
        if (getSearchAdapter().footerLayoutCount == 0) {
            getSearchAdapter().addFooterView(createFooterView())
        }
        footerBinding?.emptyIcon?.setVisible(shouldShowEmpty())
        // The feedback button comes back with every new result, even after a successful feedback
        // hid it.
        footerBinding?.feedbackNow?.run {
            if (!isVisible()) {
                setVisible(true)
            }
        }
    }

    /**
     * Also serves as the request step for refresh and onLoadMore; storing the keyword keeps later
     * pages on the same text.
     */
    override fun onSearch(keyword: String?) {
        this.keyword = keyword
        viewModel?.searchVideos(keyword, currentPage, pageSize)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as LiveInfoModel
        when (view.id) {
            ViewIds.ivDownUp -> {
                item.isOpenDisplay = !item.isOpenDisplay
                // Adapter positions count the header, so data position 0 with one header is row 1.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
            ViewIds.tvAdd -> {
                // Result code 100, with the tapped item under backData, is what the caller
                // receives.
                setResult(100, Intent().apply {
                    putExtra("backData", item)
                })
                finish()
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        onSearch(keyword)
    }

    /**
     * Stays empty: refresh and onLoadMore call super, which runs initData, and then search
     * themselves, so a request here would send each one twice.
     */
    override fun initData() {
    }

    override fun createBinding(): SearchMonitorVideoBinding {
        return SearchMonitorVideoBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        super.initObservers()
        getSearchAdapter().setOnItemChildClickListener(this)
        // Search failures go to the base class's onLoadFail.
        viewModel?.searchLiveData?.observe(this, onSuccess = {
            renderSearchResult(it)
        }, onError = {
            onLoadFail(it)
        })
        // On success the feedback button stays hidden until the next search result; failures show
        // as a toast.
        viewModel?.feedbackLiveData?.observe(this, onSuccess = {
            showToast("反馈成功，可以先搜搜其他人!")
            footerBinding?.feedbackNow?.run {
                setVisible(false)
            }
        }, onError = {
            showToast(it)
        })
    }

}
