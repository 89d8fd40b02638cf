/*
 * Shows a reward ranking for one selected video account: a header with totals for live sessions
 * and heat, followed by a list of ranked rows. On start the header is inflated and attached to the
 * adapter, and then the view model loads the video list. The first video becomes the selection,
 * and its reward details are requested. Reward results fill the header, prepend a type-1 row on
 * the first page, update the stored VIP level and hand the rows to the base list. Picking another
 * video in the selection dialog replaces selectedVideo, redraws the header and reloads.
 */
package com.video.video.module.rank_reword

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel
import com.video.basic.utils.AppUtil
import com.video.video.model.VideoInfoModel
import com.video.video.model.VideoRewardDetailModel
import com.video.video.model.VideoRewordModel

import app.common.UserInfoManager
import app.common.image.loadCircleImage
import app.common2.dpToPx
import app.common2.setVisible
import app.mvvm.BaseListActivity
import com.video.basic.dialog.LiveInfoDialog
import com.video.video.adapter.RewordRankAdapter
import com.video.video.databinding.HeaderRewordRankBinding
import com.video.video.databinding.VideoActivityRewordRankBinding
import com.video.video.dialog.VideoSelectDialog

@Route(path = "/video/RewordRankActivity")
class RewordRankActivity : BaseListActivity<VideoRewordModel, VideoActivityRewordRankBinding, RewordRankViewModel>() {
    /**
     * Holds the last non-empty video list and feeds the selection dialog; it stays null until such
     * a list arrives.
     */
    var videoList: MutableList<VideoInfoModel>? = null

    /**
     * The video whose rewards are shown; while it is null the header info block and monitor link
     * stay hidden.
     */
    var selectedVideo: VideoInfoModel? = null
    /**
     * Created in initBinding; until then every header update through the safe calls does nothing.
     */
    var headerBinding: HeaderRewordRankBinding? = null
    private val adapter = RewordRankAdapter()

    override fun createViewModel(): RewordRankViewModel {
        return ViewModelProvider(this)[RewordRankViewModel::class.java]
    }

    override fun createBinding(): VideoActivityRewordRankBinding {
        return VideoActivityRewordRankBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<VideoRewordModel, *>? {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun initData() {
        // Requests the current page for the selected video; the video list observer calls it again
        // once a default selection is made.
        viewModel?.loadRewardDetailPage(this.currentPage, this.pageSize, this.selectedVideo)
    }

    /**
     * Runs after initViews, so the header binding its listeners go on already exists.
     */
    override fun initObservers() {
        super.initObservers()
        // The type-1 row goes in only when the page has rows and the page is the first one.
        viewModel?.rewardDetailLiveData?.observe(this, onSuccess = { model ->
            applyRewardDetail(model)
            val userHeatListResult = model?.userHeatListResult
            if (!userHeatListResult.isNullOrEmpty() && this.currentPage == this.startPage) {
                // The first page starts with a type-1 row
                userHeatListResult.add(0, VideoRewordModel(1))
            }
            model?.vip?.let { UserInfoManager.updateLevel(it.vipStatus) }
            binding?.vipGuideView?.syncVipState()
            setData2(
              userHeatListResult,
              model?.isEndPage ?:true
            )
            if (model?.monitorLiveTotalNum == 0) {
                // When the result reports zero monitored live sessions, the empty view shows its
                // text, and tapping it opens the monitor dialog for the selected video.
                emptyView?.setEmptyTextAndShow("当前未监测过视频号哦")
                emptyView?.setOnClickListener {
                    openMonitorPage()
                }
            }
        }, onError = { onLoadFail(it) })

        viewModel?.videoListLiveData?.observe(this, onSuccess = {
            val list = it?.list
            if (!list.isNullOrEmpty()) {
                videoList = list.toMutableList()
                // The picker appears only when there is a choice: three videos make it visible,
                // while one video hides it.
                headerBinding?.selectVideoText?.setVisible(videoList!!.size > 1)

                // The first entry becomes the default, and the header is redrawn before the first
                // reward page is requested.
                selectedVideo = videoList!![0]
                updateHeader()
                initData()
            } else {
                // With no videos the selection is left as it was, so on first load the info block
                // and monitor link stay hidden.
                refreshHeaderView()
                headerBinding?.selectVideoText?.setVisible(false)
            }
        }, onError = { onLoadFail("请求失败") })

        binding?.backButton?.setOnClickListener {
            finish()
        }

        // The dialog gets the current list and selection; its listener replaces the selection,
        // redraws the header and reloads for the new account.
        headerBinding?.selectVideoText?.setOnClickListener {
            val dialog = VideoSelectDialog()
            dialog.show(this,
                supportFragmentManager,
                videoList,
                selectedVideo
            )
            dialog.setOnVideoSelectedListener(object : VideoSelectDialog.OnVideoSelectedListener {
                override fun onVideoSelected(model: VideoInfoModel?) {
                    selectedVideo = model
                    updateHeader()
                    refresh()
                }
            })
        }

        headerBinding?.monitorText?.setOnClickListener {
            openMonitorPage()
        }

        headerBinding?.oldBrotherText?.setOnClickListener {
            openOldBrotherList(selectedVideo?.finderUserName)
        }
    }

    /**
     * Shows or hides the info block and monitor link together depending on whether a video is
     * selected, and loads the avatar and nickname only when one is.
     */
    fun updateHeader() {
        if (selectedVideo == null) {
            headerBinding?.infoLayout?.setVisible(false)
            headerBinding?.monitorText?.setVisible(false)
            return
        } else {
            headerBinding?.infoLayout?.setVisible(true)
            headerBinding?.monitorText?.setVisible(true)
        }
        headerBinding?.avatarView?.loadCircleImage(selectedVideo?.headPic)
        headerBinding?.nicknameText?.text = "${selectedVideo?.nickname}"
    }

    private fun initBinding() {
        // Inflated without a parent so that the adapter can host it as a header view.
        headerBinding = HeaderRewordRankBinding.inflate(LayoutInflater.from(this))
        headerBinding?.root?.let { adapter.addHeaderView(it) }
    }

    private fun refreshHeaderView() {
        updateHeader()
    }

    private fun applyRewardDetail(model: VideoRewardDetailModel?) {
        // A null result leaves the header figures unchanged.
        model ?: return
        // Each count and heat figure goes through AppUtil.formatNumber, and the update time goes
        // through formatDateTime.
        headerBinding?.totalLiveNumText?.text = "${AppUtil.formatNumber(model.totalLiveNum)}"
        headerBinding?.totalLiveHeatText?.text = "${AppUtil.formatNumber(model.totalLiveHeat)}"
        headerBinding?.monitorLiveNumText?.text =
            "${AppUtil.formatNumber(model.monitorLiveTotalNum)}"
        headerBinding?.unMonitorLiveNumText?.text =
            "${AppUtil.formatNumber(model.unMonitorLiveTotalNum)}"
        headerBinding?.monitorLiveHeatText?.text =
            "${AppUtil.formatNumber(model.monitorLiveTotalHeat)}"
        headerBinding?.unMonitorLiveHeatText?.text =
            "${AppUtil.formatNumber(model.unMonitorLiveTotalHeat)}"
        headerBinding?.updateTimeText?.text =
            "${AppUtil.formatDateTime(model.dataUpdateTime)}"
    }

    private fun openMonitorPage() {
        // Each field stays null when no video is selected.
        val liveInfo = LiveInfoModel(
            finderUserName = this.selectedVideo?.finderUserName,
            nickname = this.selectedVideo?.nickname,
            headPic = this.selectedVideo?.headPic
        )
        val dialog = LiveInfoDialog()
        dialog.show(liveInfo, this, supportFragmentManager)
    }

    private fun openOldBrotherList(finderUserName: String?) {
        val scheme = Scheme.getInstance()
        // Navigates by route path, passing the selected account name as the only extra.
        scheme.setRoute("/live/Live_Old_Brother_List_Activity")
        scheme.putExtra("finderUserName", finderUserName)
        scheme.navigate(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The header must exist before observers attach listeners to it and before the first list
        // result fills it.
        initBinding()
        // isRefreshEnabled returns false, so pull-to-refresh is switched off on this screen.
        getRefreshLayout()?.isEnabled = isRefreshEnabled()
        viewModel?.loadVideoList()
        if (emptyView != null) {
            // -1 is MATCH_PARENT for the width, and the height is fixed at 400dp converted to
            // pixels.
            emptyView?.layoutParams = FrameLayout.LayoutParams(-1, dpToPx(400))
            // No icon: resource 0 clears the image.
            emptyView?.imageEmpty = 0
            adapter.setEmptyView(emptyView!!)
        }
    }

    /**
     * Load-more is switched off for this screen.
     */
    override val isLoadMoreEnabled: Boolean
        get() = false

    fun isRefreshEnabled(): Boolean {
        return false
    }
}
