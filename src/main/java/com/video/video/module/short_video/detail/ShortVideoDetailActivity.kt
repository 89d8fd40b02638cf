/*
 * Shows one short video's detail page: its cover, title, release time, extension link and total
 * stats, plus an overview card with a bar chart over a chosen day range. initData asks the view
 * model for both the overview and the detail of dynamicId. The LiveData observers set up in
 * initObservers pass successful results to showDetailInfo and showFansOverview, and errors to
 * toasts. detailInfo and barModel stay null until those first results arrive, so the profile
 * button and the chart toggles do nothing before then. Picking a day range reloads only the
 * overview, and sharing builds a mini-program link from dynamicId.
 */
package com.video.video.module.short_video.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.global.Scheme
import com.video.basic.utils.AppUtil
import com.video.basic.view.TitleBar
import com.video.basic.view.chart.MarsBarChart
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.FansOverviewModel
import com.video.video.model.OverviewModel
import com.video.video.module.dynamicdetail.DynamicDetailViewModel
import com.video.video.view.overview.DataOverviewView1
import app.mvvm.VmBindingActivity
import app.common.res.DrawableIds
import com.video.mars.R.string as StringIds
import app.common.UserInfoManager
import app.common.image.loadCornerAndCenterCropImage
import app.common2.WxHelper
import app.common2.dpToPx
import app.video.binding.ShortVideoDetailBinding
import app.chart.data.BarDataConfig

@Route(path = "/video/ShortVideoDetailActivity")
class ShortVideoDetailActivity : VmBindingActivity<ShortVideoDetailBinding, DynamicDetailViewModel>(),
    DataOverviewView1.OnDaysSelectedListener , DataOverviewView1.OnConditionClickListener, TitleBar.OnRightTextClickListener{

    /**
     * Set by router injection from the "dynamicId" intent extra; if the extra is missing it stays
     * an empty string and is still sent with every request.
     */
    @JvmField
    @Autowired
    var dynamicId:String = ""

    /**
     * Written only by showDetailInfo and read by openMasterDetail.
     */
    private var detailInfo: DetailVideoInfoModel? = null

    override fun createViewModel(): DynamicDetailViewModel {
        return ViewModelProvider(this).get(DynamicDetailViewModel::class.java)
    }


    /**
     * Opens the profile page of the video's finder, passing finderUserName as the extra; does
     * nothing until the detail has loaded.
     */
    private fun openMasterDetail() {
        detailInfo?.let {
            val scheme = Scheme.getInstance()
            scheme.setRoute("/rank/MasterDetailActivity", true)
            scheme.putExtra("finderUserName",it.finderUserName)
            scheme.navigate()
        }
    }


    /**
     * Created on first access, which is initViews attaching it to the overview card.
     */
    private val barChart: MarsBarChart by lazy {
        MarsBarChart(this)
    }
    /**
     * Cached so that onConditionClick can toggle data sets and redraw without a new request.
     */
    private var barModel:BarDataConfig? = null

    /**
     * This is kept as a string because getDataOverview takes it that way. onDaysSelected(30)
     * stores "30", and later reloads reuse it.
     */
    private var dateRange = "7"

    override fun onDaysSelected(days: Int) {
        dateRange = "$days"
        viewModel?.getDataOverview(dynamicId,dateRange)
    }

    override fun createBinding(): ShortVideoDetailBinding {
        return ShortVideoDetailBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.overview?.setTitle("视频数据概览")
        binding?.overview?.setBottomDesVisible(false)
        // Full width and a fixed height of 187dp.
        val layoutParams1 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(187))
        barChart.layoutParams = layoutParams1
        binding?.overview?.setChart(barChart)
    }

    override fun initData() {
        viewModel?.getDataOverview(dynamicId,dateRange)
        viewModel?.getDynamicDetail(dynamicId)
    }

    private fun showDetailInfo(info:DetailVideoInfoModel){
        detailInfo = info
        binding?.videoPic?.loadCornerAndCenterCropImage(info.dynamicCoverUrl,8)
        binding?.videoTitle?.text = info.dynamicName
        binding?.publicTime?.text = getString(StringIds.video_release_time_lable,AppUtil.formatDateTime(info.dynamicCreateTime))
        // If the title is null or empty, fixed text is shown with no icon; otherwise the title is
        // shown with an icon on its left.
        if(TextUtils.isEmpty(info.dynamicExtReadingTitle)){
            binding?.videoLinkDesc?.text = "该视频未挂载扩展链接"
        }else{
            binding?.videoLinkDesc?.text = info.dynamicExtReadingTitle
            val drawable = ContextCompat.getDrawable(this, DrawableIds.icon_tbtran);
            binding?.videoLinkDesc?.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
        }
        binding?.multiText?.setDataSource(viewModel?.buildTotalStats(info))
    }

    private fun showFansOverview(fans: FansOverviewModel) {
        // If the view model is null, an empty OverviewModel is used, and its barModel is then
        // cached for later toggles.
        val overviewModel = viewModel?.buildInteractionOverview(fans) ?: OverviewModel()
        binding?.overview?.setDataSource(overviewModel)
        barChart.setDataSource(overviewModel.barModel)
        barModel = overviewModel.barModel
    }


    override fun initObservers() {
        super.initObservers()
        binding?.titleBar?.setOnClickRightTextListener(this)
        binding?.overview?.setOnOverviewDateCheckedChangeListener(this)
        binding?.overview?.setOnConditionClickListener(this)
        binding?.toPersonalMain?.setOnClickListener { openMasterDetail() }

        // The detail is only shown when the response carries a non-null detailInfo.
        viewModel?.dynamicDetailLiveData?.observe(this, onSuccess = {it?.detailInfo?.let { showDetailInfo(it) }}, onError = {
            showToast(it)
        })

        viewModel?.fansOverviewLiveData?.observe(this, onSuccess = { it?.let { showFansOverview(it) } }, onError = {
            showToast(it)
        })

    }

    override fun onConditionClick(dataModel: OverviewModel.DataModel, position: Int) {
        // The data set at the clicked position has its visibility set to the condition's selected
        // state. The same model is then redrawn, and nothing changes while barModel is null.
        barModel?.dataSets?.get(position)?.isVisible = dataModel.selected
        barChart.setDataSource(barModel)
    }

    /** 点击分享 */
    override fun onRightTextClick() {
        val helper = WxHelper()
        // The scene URL carries the id as the query "dynamicId=<id>".
        val miniProgramKey = MiniProgramRoute.SHORT_VIDEO_DETAIL.buildSceneUrl("dynamicId=$dynamicId")
        // The share text starts with the current user's nickname, and the content container view
        // is handed to the helper.
        helper.shareMiniProgram(miniProgramKey, "${UserInfoManager.getUserInfo()?.nickname}给您推荐了短视频,快看看吧", binding?.contentContainer)
    }
}
