/*
 * Shows the user's monitored videos as a paged list under a header that shows the remaining
 * monitoring count. Each successful load sets the header tip text and canAddNum, then passes the
 * rows to loadSuccess. The header's add button and each row's continue button both lead to
 * openAddMonitor, which requires a login and a positive canAddNum. Events for a new monitor and
 * for login changes either reload the list or, on logout, clear it locally. The header must exist
 * before data arrives, so it is created and attached in initView.
 */
package com.torsavio.module_live.module.monitor

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.base.BaseListFragment
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.res3.ViewIds
import app.live.binding.LiveFragmentMonitorBinding
import app.live.binding.LiveMonitorHeaderBinding
import app.live.list.LiveMonitorAdapter
import app.common.UserInfoManager
import app.common2.setVisible
@Route(path = "/live/LiveMonitorFragment")
class MonitorFragment : BaseListFragment<LiveInfoModel, LiveFragmentMonitorBinding, MonitorViewModel>(),
    OnItemChildClickListener {

    /**
     * Set only by createHeaderView and null until then, so updateTipText uses safe calls and
     * changes nothing before the header exists.
     */
    private var headerBinding: LiveMonitorHeaderBinding? = null
    /**
     * Holds the count from the last successful load. It starts at 0, so openAddMonitor refuses
     * until a load has returned a positive count.
     */
    private var canAddNum = 0
    private var tipText = "直接监测已用完"
    /**
     * Kept lazy because requireContext throws before the fragment is attached. monitorAdapter
     * creates the adapter on first access.
     */
    private val adapterLazy = lazy { LiveMonitorAdapter(requireContext()) }

    override val isEmptyEnabled: Boolean = false

    override val isLoadMoreEnabled: Boolean = true

    override fun getAdapter(): BaseQuickAdapter<LiveInfoModel, *> = monitorAdapter

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    private val monitorAdapter: LiveMonitorAdapter by adapterLazy

    private fun openMemberCenter() {
        Scheme.getInstance().apply {
            setRoute("/mine/MemberCenterActivity", true)
            navigateForResult()
        }
    }

    // 创建列表头部视图
    private fun createHeaderView(): View {
        // The binding is also stored in the field so that updateTipText can later change the
        // header's views.
        val headerBinding = LiveMonitorHeaderBinding.inflate(LayoutInflater.from(context)).also {
            this.headerBinding = it
        }
        headerBinding.addVideoBtnBg.setOnClickListener {
            openAddMonitor()
        }
        headerBinding.getMoreChance.setOnClickListener {
            openMemberCenter()
        }
        return headerBinding.root
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveFragmentMonitorBinding {
        return LiveFragmentMonitorBinding.inflate(inflater, container, false)
    }

    // 开启添加监控页面
    private fun openAddMonitor(model: LiveInfoModel? = null) {
        if (!Scheme.getInstance().checkLogin()) {
            return
        }
        // The count is checked only after the login check has passed, so a logged-out user never
        // sees the count toast.
        if (canAddNum <= 0) {
            showToast("今日监测机会已用完")
            return
        }
        Scheme.getInstance().apply {
            setRoute("/live/AddLiveMonitorActivity", true)
            putExtra("monitorVideo", model)
            navigateForResult()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.getItem(position) as LiveInfoModel
        when (view.id) {
            ViewIds.ivArrow -> {
                model.isOpenDisplay = !model.isOpenDisplay
                // Every row is redrawn here, not just the clicked one.
                adapter.notifyDataSetChanged()
            }
            ViewIds.tvMonitorContinue -> {
                openAddMonitor(model)
            }
            ViewIds.tvLiveList -> {
                Scheme.getInstance().apply {
                    setRoute("/live/LiveListActivity")
                    // Only the row's finderUserName is passed to the list screen, not the whole
                    // model.
                    putExtra("finderUserName", model.finderUserName)
                    navigateForResult()
                }
            }
        }
    }

    private fun updateTipText(text: String?) {
        // Null or empty text falls back to the default message, so updateTipText(null) resets the
        // tip.
        tipText = if(TextUtils.isEmpty(text)) "监测次数已用完" else {
            text!!
        }
        // A logged-out state overrides any server text. For example, a reply with a count tip
        // still shows the login prompt if the user is not logged in.
        if(!UserInfoManager.isLoggedIn()) tipText = "登录获取监测机会"
        headerBinding?.leaveMonitorChance?.text = tipText
        // The link to the member center is shown only to logged-in users who are not VIP.
        headerBinding?.getMoreChance?.setVisible(UserInfoManager.isLoggedIn() && !UserInfoManager.isVip())
    }

    override fun loadData() {
        viewModel?.loadMonitor(getCurrentPage(), pageSize)
    }

    override fun initListener() {
        super.initListener()
        monitorAdapter.setOnItemChildClickListener(this)
        // The tip and canAddNum are updated before the rows are passed on. A missing pageResponse
        // counts as the end page, so load-more stops.
        viewModel?.liveData?.observe(this, onSuccess = { liveModel ->
            updateTipText(liveModel?.countTip?.text)
            canAddNum = liveModel?.canAddNum ?: 0
            val list = liveModel?.pageResponse?.list
            val endPage = liveModel?.pageResponse?.endPage ?: true
            loadSuccess(list, endPage)
        }, onError = {
            loadFail(it)
            updateTipText(null)
        })
        // Adding a monitor elsewhere reloads from the first page, so the new entry and the new
        // count both appear.
        LiveEventBus.get<String>("addMonitorVideoSuccess").observe(this, {
            refreshData()
        })
        LiveEventBus.get<Boolean>("loginCallBack").observe(this, {
            // On login the list reloads from the server. On logout the rows are cleared in place
            // with no request, and the tip switches to the login prompt.
            if (it) {
                refreshData()
            }else{
                monitorAdapter.data.clear()
                monitorAdapter.notifyDataSetChanged()
                updateTipText(null)
            }
        })
    }

    override fun initView() {
        super.initView()
        // The header is attached before any load, so the first result already has a header to
        // update.
        monitorAdapter.addHeaderView(createHeaderView())
    }

    override fun createViewModel(): MonitorViewModel {
        return ViewModelProvider(this)[MonitorViewModel::class.java]
    }

}
