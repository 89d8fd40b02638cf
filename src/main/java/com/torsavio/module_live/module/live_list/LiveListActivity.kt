/*
 * Shows a paged list of live records for the user named by finderUserName, with a header card
 * describing that user's live info. initData asks LiveListViewModel for a page, and its liveData
 * delivers a LiveListModel: the user info fills the header and the page feeds the base list
 * adapter. The header's only toggle state is liveInfo.isOpenDisplay, which toggleMonitorDisplay
 * flips to switch the monitor times between one line and the full list. Tapping a record opens its
 * detail screen.
 */
package com.torsavio.module_live.module.live_list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.mvvm.BaseListActivity
import app.common2.ClipboardHelper
import app.common2.dpToPx
import app.common.image.loadCircleImage
import app.common2.isVisible
import app.common2.setVisible
import com.video.mars.R.color as AppColorIds
import com.video.mars.R.layout as AppLayoutIds
import app.res3.AppResourceIds
import app.live.binding.LiveListBinding
import app.live.binding.LiveListHeaderBinding
import app.live.list.LiveRecordAdapter
import app.monitor.status.MonitorStatusStyler
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torsavio.module_live.model.LiveListModel
import com.video.basic.enum_.LiveStatus
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel
import com.video.basic.model.RecordDataModel

@Route(path = "/live/LiveListActivity")
class LiveListActivity :
    BaseListActivity<RecordDataModel, LiveListBinding, LiveListViewModel>(),
    OnItemClickListener {
    /**
     * Filled by ARouter injection from the route's extras, and passed unchanged as the filter on
     * every page load.
     */
    @Autowired
    @JvmField
    var finderUserName = ""

    private val recordAdapter by lazy { LiveRecordAdapter() }
    /**
     * Set only once the header is inflated in initViews; until then every header update through it
     * does nothing.
     */
    private var headerBinding: LiveListHeaderBinding? = null

    private val dotSize by lazy { dpToPx(6) }
    /**
     * Reused by every formatMonitorTime call and cleared at the start of each one.
     */
    private val monitorTimeBuilder by lazy { StringBuilder() }

    /**
     * User info from the last load, or null when the response carried none; its isOpenDisplay flag
     * is the state that toggleMonitorDisplay reads and flips.
     */
    var liveInfo: LiveInfoModel? = null

    //添加视频监测
    fun openAddMonitor() {
        Scheme.getInstance().apply {
            setRoute("/live/AddLiveMonitorActivity")
            // liveInfo may still be null here if no data has arrived yet.
            putExtra("monitorVideo", liveInfo)
        }.navigate()
    }

    override fun createViewModel(): LiveListViewModel {
        return ViewModelProvider(this)[LiveListViewModel::class.java]
    }

    override fun getAdapter() = recordAdapter

    override fun getRecyclerView() = binding?.rvRecyclerView

    override fun getRefreshLayout() = binding?.srlRefresh

    private fun createHeaderView(): View {
        val binding = LiveListHeaderBinding.inflate(layoutInflater).also {
            headerBinding = it
        }
        binding.arrow.setOnClickListener {
            toggleMonitorDisplay()
        }
        return binding.root
    }

    /**
     * A true flag means the full list is showing, so the arrow switches to ic_dw, the text shrinks
     * to the first time and the flag becomes false. A false flag does the reverse: with times [a,
     * b, c], the text becomes three lines and the flag turns true.
     */
    private fun toggleMonitorDisplay() {
        val isOpenDisplay = liveInfo?.isOpenDisplay ?: false
        if (isOpenDisplay) {
            headerBinding?.arrow?.setImageResource(AppResourceIds.ic_dw)
        } else {
            headerBinding?.arrow?.setImageResource(AppResourceIds.ic_up)
        }
        headerBinding?.waitMonitorTime?.text =
            formatMonitorTime(liveInfo?.monitorTime, isOpenDisplay)
        liveInfo?.isOpenDisplay = !isOpenDisplay
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        recordAdapter.run {
            addHeaderView(createHeaderView())
            setEmptyView(AppLayoutIds.live_layout_live_list_empty)
            // headerWithEmptyEnable keeps the header visible while the empty layout is shown.
            headerWithEmptyEnable = true
        }
    }

    private fun bindListData(data: LiveListModel?) {
        bindLiveInfo(data?.wxUserResult)
        val pageResponse = data?.pageResponse
        // A missing endPage counts as the last page, so paging stops instead of asking for more.
        setData2(pageResponse?.list, pageResponse?.endPage ?: true)
    }

    private fun bindLiveInfo(model: LiveInfoModel?) {
        // liveInfo is replaced even with null, but in that case the header keeps its previous
        // content.
        liveInfo = model
        if (model != null) {
            headerBinding?.run {
                header.loadCircleImage(model.headPic)
                nickname.text = model.nickname
                liveStatus.setVisible(LiveStatus.isStart(model.liveStatus))
                if (liveStatus.isVisible()) {
                    // The red dot is only drawn while the label is visible, which is when the live
                    // has started.
                    liveStatus.setCompoundDrawablesWithIntrinsicBounds(
                        ClipboardHelper.createStatusDrawable(
                            ContextCompat.getColor(
                                this@LiveListActivity,
                                AppColorIds.color_FF0000
                            ), dotSize
                        ),
                        null, null, null
                    )
                }
            }
            MonitorStatusStyler.applyStatus(
                this,
                headerBinding?.monitorStatus,
                model.monitorStatus,
                dotSize
            )
            // Applies the new model's current flag once, so the text and arrow match it, and
            // leaves the flag inverted for the next tap.
            toggleMonitorDisplay()
            // The arrow shows only with two or more times. The elvis operator binds before >, so a
            // null list counts as 0 and hides it.
            headerBinding?.arrow?.setVisible(model.monitorTime?.size ?: 0 > 1)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every data item is a RecordDataModel; the whole model is passed on along with
        // its key fields.
        val model = adapter.data.get(position) as RecordDataModel
        Scheme.getInstance().apply {
            setRoute("/live/LiveDataDetailActivity")
            putExtra("liveId", model.liveId)
            putExtra("id", model.id)
            putExtra("liveStatus", model.liveStatus)
            putExtra("liveModel", model)
        }.navigate()
    }

    /**
     * Null or empty input gives the placeholder text. Otherwise collapsed mode returns only the
     * first entry, and expanded mode joins all entries with newlines and then deletes the trailing
     * one, so ["10:00", "18:00"] gives 10:00 and 18:00 on two lines.
     */
    private fun formatMonitorTime(monitorTimeList: List<String>?, isOpenDisplay: Boolean): String {
        val monitorTime = if (monitorTimeList.isNullOrEmpty()) {
            "暂无"
        } else {
            monitorTimeBuilder.run {
                clear()
                if (isOpenDisplay) {
                    append(monitorTimeList[0])
                } else {
                    monitorTimeList.forEach {
                        append(it)
                        append("\n")
                    }
                    delete(length - 1, length)
                }
                monitorTimeBuilder.toString()
            }
        }
        return monitorTime
    }

    override fun createBinding(): LiveListBinding = LiveListBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel?.loadLiveList(finderUserName, currentPage, pageSize)
    }

    override fun initObservers() {
        super.initObservers()
        recordAdapter.setOnItemClickListener(this)
        // The listener is only attached if initViews has already inflated the header; if
        // headerBinding is still null, nothing is attached.
        headerBinding?.monitorContinue?.setOnClickListener {
            openAddMonitor()
        }
        viewModel?.run {
            liveData.observe(
                this@LiveListActivity,
                onSuccess = { bindListData(it) },
                onError = { onLoadFail(it) }
            )
        }
    }

    companion object
}
