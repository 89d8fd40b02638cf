/*
 * Shows the paged list of lives on now, ordered by views, with a VIP banner above it and a monitor
 * tip that appears after scrolling. loadData requests the current page from HotLiveNowViewModel.
 * The observer set in initListener first applies the response's VIP flag, which updates the stored
 * user level and the banner text, and then passes the list and endPage to loadSuccess. A login
 * event triggers loadData again, and onResume re-reads VIP status so the banner follows changes
 * made elsewhere. Tapping a row opens the live detail page and reports a click event.
 */
package com.torsavio.module_live.module.major

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.live.list.LiveRecordAdapter
import app.common.UserInfoManager
import app.common2.dpToPx
import app.common2.setVisible
import com.video.basic.common.stat.EventTracker
import app.live.binding.LiveFragmentMajorLiveBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.module.live_now.HotLiveNowViewModel
import com.video.basic.base.BaseListFragment
import com.video.basic.global.Scheme
import com.video.basic.model.ListModel
import com.video.basic.model.RecordDataModel

@Route(path = "/live/AllSeeFragment")
class AllSeeFragment : BaseListFragment<RecordDataModel, LiveFragmentMajorLiveBinding, HotLiveNowViewModel>() {

    private val adapter = LiveRecordAdapter()

    /**
     * Running sum of vertical scroll deltas in pixels; nothing in this class resets it, so it
     * keeps growing across refreshes.
     */
    private var scrollY = 0

    /**
     * A null flag leaves the stored level and the banner untouched; otherwise the level is saved
     * before updateVipTips reads isVip, so the banner matches the new status.
     */
    fun handleVIP(model: ListModel.VipFlagModel?) {
        model?.let {
            UserInfoManager.updateLevel(it.vipStatus)
            updateVipTips()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder> = adapter

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    override fun createViewModel(): HotLiveNowViewModel =
        ViewModelProvider(this).get(HotLiveNowViewModel::class.java)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveFragmentMajorLiveBinding =
        LiveFragmentMajorLiveBinding.inflate(inflater, container, false)

    override fun loadData() {
        // Everyone is watching: the lives on now, by views (orderType 3).
        viewModel?.loadHotLiveNow(getCurrentPage(), pageSize, 3)
    }

    override fun initListener() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                openLiveDetail(position)
            }
        })
        viewModel?.liveData?.observe(this, onSuccess = {
            val list = it?.list
            handleVIP(it?.vip)
            loadSuccess(list, it?.endPage)
        }, onError = {
            loadFail(it)
        })
        // reload after a login
        LiveEventBus.get<Boolean>("loginCallBack")
            .observe(this, Observer {
                loadData()
            })
        binding?.tvOpenVip?.setOnClickListener {
            val scheme = Scheme.getInstance()
            scheme.setRoute("/mine/MemberCenterActivity", true)
            scheme.navigate(activity)
        }
        binding?.vipTipsLayout?.setVisible(true)
        L@ run {}
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive when scrolling down and negative when scrolling up, so scrollY
                // tracks the net offset; for example, three downward scrolls of 200dp each total
                // 600dp and pass the 500dp check.
                scrollY += dy
                // show the monitor tips once the list is scrolled past 500dp
                if (scrollY > dpToPx(500)) {
                    // The tip is only ever shown here; scrolling back up does not hide it again.
                    binding?.monitorTipsView?.updateVisibility(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        updateVipTips()
    }

    fun updateVipTips() {
        val isVip = UserInfoManager.isVip()
        // Both branches set the same monitor text; only the open-VIP button and the VIP tip
        // differ, and non-VIP users are told that just 10 entries are shown.
        if (isVip) {
            binding?.tvOpenVip?.setVisible(false)
            binding?.tvVipTips?.text = "尊敬的VIP用户，您已享有畅通无阻查看权利"
            binding?.tvMonitorTips?.text = "以下均为分钟级监测实时直播数据"
        } else {
            binding?.tvOpenVip?.setVisible(true)
            binding?.tvVipTips?.text = "您还不是VIP，只显示10条监测数据"
            binding?.tvMonitorTips?.text = "以下均为分钟级监测实时直播数据"
        }
    }

    private fun openLiveDetail(position: Int) {
        val model = adapter.data[position]
        val scheme = Scheme.getInstance()
        scheme.setRoute("/live/LiveDataDetailActivity", true)
        scheme.putExtra("liveId", model.liveId)
        scheme.putExtra("id", model.id)
        scheme.putExtra("liveStatus", model.liveStatus)
        scheme.putExtra("liveModel", model)
        scheme.navigate(activity)
        val tracker = EventTracker()
        tracker.event("click_videotool_living_everyone_watchinglist")
        // Location is 1-based, so the first row reports "1".
        tracker.put("location", "${position + 1}")
        tracker.put("name", model.liveTitle)
        tracker.report()
    }
}
