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

import com.video.basic.base.BaseListActivity
import com.video.basic.dialog.LiveInfoDialog
import com.video.basic.ext.ViewUtils
import com.video.basic.ext.image.ImageLoader
import com.video.video.adapter.RewordRankAdapter
import com.video.video.databinding.HeaderRewordRankBinding
import com.video.video.databinding.VideoActivityRewordRankBinding
import com.video.video.dialog.VideoSelectDialog

@Route(path = "/video/RewordRankActivity")
class RewordRankActivity : BaseListActivity<VideoRewordModel, VideoActivityRewordRankBinding, RewordRankViewModel>() {
    var videoList: MutableList<VideoInfoModel>? = null

    var selectedVideo: VideoInfoModel? = null
    var binding: HeaderRewordRankBinding? = null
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
        return viewBinding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return viewBinding?.refreshLayout
    }

    /**
     * Before the video list arrives, selectedVideo is null and is passed through as null.
     */
    override fun loadData() {
        viewModel?.loadRewardDetailPage(this.pageNo, this.pageSize, this.selectedVideo)
    }

    override fun initListeners() {
        // The type-1 row goes in only when the page has rows and pageNo equals monitorPosition.
        viewModel?.rewardDetailLiveData?.observe(this, onSuccess = { model ->
            applyRewardDetail(model)
            val userHeatListResult = model?.userHeatListResult
            if (!userHeatListResult.isNullOrEmpty() && this.pageNo == this.monitorPosition) {
                // The first page starts with a type-1 row
                userHeatListResult.add(0, VideoRewordModel(1))
                adapter.h(1)
            }
            viewBinding?.vipGuideView?.setVip(model?.vip)
            setData(
              userHeatListResult,
              model?.isEndPage ?:true
            )
            if (model?.monitorLiveTotalNum == 0) {
                emptyView?.setMessage("当前未监测过视频号哦")
                emptyView?.setAction("立即监测") {
                    openMonitorPage()
                }
            }
        }, onError = { showError(it) })

        viewModel?.videoListLiveData?.observe(this, onSuccess = {
            val list = it?.list
            if (!list.isNullOrEmpty()) {
                videoList = list
                binding?.selectVideoText?.let { view ->
                    ViewUtils.setVisible(view, videoList!!.size > 1)
                }

                // The first video is the default selection, and its rewards load right after.
                selectedVideo = videoList!![0]
                updateHeader()
                loadData()
            } else {
                // An empty list never triggers loadData, so no reward rows are requested.
                refreshHeaderView()
                binding?.selectVideoText?.let { view ->
                    ViewUtils.setVisible(view, false)
                }
            }
        }, onError = { showError("请求失败") })

        viewBinding?.backButton?.setOnClickListener {
            finish()
        }

        binding?.selectVideoText?.setOnClickListener {
            val dialog = VideoSelectDialog()
            dialog.show(this,
                supportFragmentManager,
                videoList,
                selectedVideo
            )
            // A new pick replaces the selection, redraws the header and reloads the list for that
            // video.
            dialog.setOnVideoSelectedListener(object : VideoSelectDialog.OnVideoSelectedListener {
                override fun onVideoSelected(model: VideoInfoModel?) {
                    selectedVideo = model
                    updateHeader()
                    refreshList()
                }
            })
        }

        binding?.monitorText?.setOnClickListener {
            openMonitorPage()
        }

        binding?.oldBrotherText?.setOnClickListener {
            openOldBrotherList(selectedVideo?.finderUserName)
        }
    }

    /**
     * With no selected video the info block and monitor entry are hidden and the avatar and name
     * are left unchanged.
     */
    fun updateHeader() {
        if (selectedVideo == null) {
            binding?.let { ViewUtils.setVisible(it.infoLayout, false) }
            binding?.let { ViewUtils.setVisible(it.monitorText, false) }
            return
        } else {
            binding?.let { ViewUtils.setVisible(it.infoLayout, true) }
            binding?.let { ViewUtils.setVisible(it.monitorText, true) }
        }
        binding?.avatarView?.let {
            ImageLoader.load(
                it,
                selectedVideo?.headPic
            )
        }
        binding?.nicknameText?.text = "${selectedVideo?.nickname}"
    }

    private fun initBinding() {
        binding = HeaderRewordRankBinding.inflate(LayoutInflater.from(this))
        binding?.root?.let { adapter.b(it) }
    }

    private fun refreshHeaderView() {
        updateHeader()
    }

    private fun applyRewardDetail(model: VideoRewardDetailModel?) {
        // A null model keeps whatever totals the header already shows.
        model ?: return
        binding?.totalLiveNumText?.text = "${AppUtil.formatNumber(model.totalLiveNum)}"
        binding?.totalLiveHeatText?.text = "${AppUtil.formatNumber(model.totalLiveHeat)}"
        binding?.monitorLiveNumText?.text =
            "${AppUtil.formatNumber(model.monitorLiveTotalNum)}"
        binding?.unMonitorLiveNumText?.text =
            "${AppUtil.formatNumber(model.unMonitorLiveTotalNum)}"
        binding?.monitorLiveHeatText?.text =
            "${AppUtil.formatNumber(model.monitorLiveTotalHeat)}"
        binding?.unMonitorLiveHeatText?.text =
            "${AppUtil.formatNumber(model.unMonitorLiveTotalHeat)}"
        binding?.updateTimeText?.text =
            "${AppUtil.formatTime(model.dataUpdateTime)}"
    }

    private fun openMonitorPage() {
        // All fields may be null when no video is selected.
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
        scheme.setPath("/live/Live_Old_Brother_List_Activity")
        scheme.addParam("finderUserName", finderUserName)
        scheme.open()
    }

    /**
     * The header binding is created before the video list is requested, because the list callback
     * writes into it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initBinding()
        viewModel?.loadVideoList()
        if (emptyView != null) {
            // Width -1 is MATCH_PARENT; the height is fixed at 400dp.
            emptyView?.layoutParams = FrameLayout.LayoutParams(-1, ViewUtils.dp(400))
            emptyView?.setIconRes(-1)
            adapter.b(emptyView!!)
        }
    }

    /**
     * Paging and pull-to-refresh are off; data reloads only when the video list arrives or the
     * selection changes.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }
}
