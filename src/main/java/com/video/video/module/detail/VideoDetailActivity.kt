/*
 * Shows one video's detail screen: a header with video info, today's real-time data, a fans data
 * overview and a text that opens a QR code dialog, above a paged list of the creator's videos.
 * Routing fills id and finderUserName. initViews attaches the header to the adapter, and initData
 * calls refresh, which asks the view model for the detail, the fans overview for fansDays and the
 * first list page. Observers set up in initObservers pass each result into the header views or the
 * list, and report errors as toasts or as a load failure. Picking a date range, closing the
 * add-video page or loading more sends further requests.
 */
package com.video.video.module.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.global.Scheme
import com.video.video.model.DetailVideoInfoModel
import com.video.video.model.OverviewModel
import com.video.video.module.addvideo.AddVideoPage
import com.video.video.view.DataOverviewView
import com.video.video.view.DetailVideoInfoView
import app.common.UserInfoManager
import app.common.image.loadImage
import app.common2.BitmapHelper
import app.common2.ToastUtil
import app.common2.setVisible
import app.dialog.DialogViewListener
import app.mvvm.BaseListActivity
import app.video.adapter.DynamicInfoAdapter
import app.video.binding.ServiceDialogBinding
import app.video.binding.VideoDetailBinding
import app.video.binding.VideoDetailHeaderBinding

@Route(path = "/video/VideoDetailActivity")
class VideoDetailActivity : BaseListActivity<DetailVideoInfoModel, VideoDetailBinding, VideoDetailViewModel>(),
    DetailVideoInfoView.OnBackOnLineClickListener, OnItemClickListener, DataOverviewView.OnDateCheckedListener {


    /**
     * 视频id
     */
    @Autowired
    @JvmField
    var id: Long = 0

    /**
     * 达人finderUserName
     */
    @Autowired
    @JvmField
    var finderUserName: String? = null

    /**
     * Header binding, null until createContentView runs, so every header access before then is a
     * safe call that does nothing.
     */
    private var binding2: VideoDetailHeaderBinding? = null

    // Days of the fans overview, as last picked on the overview (7 or 30)
    private var fansDays = 7

    /**
     * Created on first use, so the header, the item listener and getAdapter all refer to this one
     * instance.
     */
    private val adapter by lazy { DynamicInfoAdapter() }

    override fun createViewModel() = ViewModelProvider(this).get(VideoDetailViewModel::class.java)

    /**
     * Resets paging to startPage and reloads the detail, the fans overview and the list together,
     * so the list starts again from its first page.
     */
    override fun refresh() {
        currentPage = startPage
        setRefreshEnabled(true)
        // A null finderUserName is sent as an empty string in every request below.
        val finderUserName = this.finderUserName ?: ""
        viewModel?.requestVideoDetail(id, finderUserName)
        // The fans overview keeps the days picked last (7 at first); changes arrive through
        // onDateChecked.
        viewModel?.requestFansDataOverview(finderUserName, fansDays)
        viewModel?.requestDetailVideoList(finderUserName, currentPage, pageSize)
    }

    override fun getAdapter(): BaseQuickAdapter<DetailVideoInfoModel, *> = getDetailAdapter()

    override fun getRecyclerView() = binding?.recyclerView

    override fun getRefreshLayout() = binding?.refreshLayout

    private fun getDetailAdapter() = adapter


    /**
     * Inflates the header and keeps it in binding2, then wires its listeners before returning the
     * root to be added as the adapter header.
     */
    private fun createContentView(): View {
        val binding = VideoDetailHeaderBinding.inflate(layoutInflater)
        binding2 = binding
        binding.videoInfoView.setOnClickBackOnLineListener(this)
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding2?.attentionLayout?.growthCheatsText?.setOnClickListener {
            showServiceDialog()
        }
    }

    private fun showServiceDialog() {
        // The content view is passed as parent with attachToRoot false, so layout params resolve
        // without the view being added there; the dialog shows the root instead.
        val serviceDialogBinding = ServiceDialogBinding.inflate(
            LayoutInflater.from(this),
            window?.findViewById<ViewGroup>(android.R.id.content),
            false
        )

        val builder = MarsCommonDialog.Builder()
        builder.setFragmentManager(supportFragmentManager)
        builder.setContentView(serviceDialogBinding.root)
        builder.setGravity(Gravity.BOTTOM)
        builder.setViewListener(object : DialogViewListener {
            override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                //关闭弹窗
                serviceDialogBinding.close.setOnClickListener {
                    // dismiss is also called before saving, so the dialog closes whether the user saves
                    // or just dismisses.
                    dialog.dismiss()
                }
                // The QR image loads only when the stored QR result has a videoDetail value;
                // otherwise the image view stays as inflated.
                UserInfoManager.getQrCodeResult()?.videoDetail?.apply {
                    serviceDialogBinding.qrCode.loadImage(this)
                }
                serviceDialogBinding.saveToAlbum.setOnClickListener {
                    saveQrImage(dialog, serviceDialogBinding.qrCode)
                }
            }
        })
        builder.show()
    }


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        getDetailAdapter().addHeaderView(createContentView())
        binding2?.dataOverview?.setTitle("粉丝数据概览")
        binding2?.dataOverview?.setBottomDesVisible(true)
    }

    /**
     * Dismisses first, then captures what the ImageView currently shows; the toast reports
     * whatever saveBitmap returns, including when the capture gave null.
     */
    private fun saveQrImage(dialog: DialogFragment, qrCode: ImageView) {
        dialog.dismiss()
        val bitmap: Bitmap? = BitmapHelper.captureImageView(qrCode)
        val isSuccess: Boolean = BitmapHelper.saveBitmap(this, bitmap, "mars_service_qr.jpg")
        val message = if (isSuccess) "保存成功" else "保存失败"
        showToast(message)
    }

    override fun createBinding() = VideoDetailBinding.inflate(layoutInflater)

    override fun initData() {
        refresh()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel?.videoDetailLiveData?.observe(this, onSuccess = { model ->
            model?.apply {
                //视频信息
                detailInfo?.let {
                    binding2?.videoInfoView?.setData(it)
                    binding2?.attentionLayout?.marsAttentionText?.text = it.averageInflationStr
                }
                todayReadData?.apply {
                    // Sets pageType to 0 before handing the data to the real-time view, so this
                    // screen always shows it with that page type.
                    pageType = 0
                    binding2?.realTimeData?.setData(this)
                }
            }
        }, onError = { msg ->
            ToastUtil.showToast(this, msg)
        })
        viewModel?.fansOverviewLiveData?.observe(this, onSuccess = { model ->
            model?.apply {
                // If the view model is gone, an empty OverviewModel is used so the overview view
                // still receives a model.
                val overviewModel = viewModel?.buildOverviewModel(model) ?: OverviewModel()
                binding2?.dataOverview?.setData(overviewModel)
            }
        }, onError = { msg ->
            ToastUtil.showToast(this, msg)
        })
        viewModel?.detailVideoListLiveData?.observe(this, onSuccess = {
            it?.let {
                setData2(it.list, it.endPage)
            }
            binding2?.tvVideoData?.let { emptyTextView ->
                emptyTextView.setVisible(!getDetailAdapter().data.isNullOrEmpty())
            }
        }, onError = {
            onLoadFail(it)
        })
        getDetailAdapter().setOnItemClickListener(this)
        binding2?.dataOverview?.setOnOverviewDateCheckedChangeListener(this)
    }

    /**
     * 打开添加视频页面，完成后刷新
     */
    override fun onBackOnLineClick() {
        AddVideoPage().apply {
            showIn(this@VideoDetailActivity, 2)
            // After the page reports its dismissal, the whole screen reloads through refresh.
            setListener(object : AddVideoPage.DismissListener {
                override fun onDismiss() {
                    this@VideoDetailActivity.refresh()
                }
            })
        }
    }

    override fun onLoadMore() {
        // The page number goes up before the request, so the first load-more after refresh asks
        // for startPage + 1.
        currentPage++
        viewModel?.requestDetailVideoList(finderUserName ?: "", currentPage, pageSize)
    }


    /**
     * 用于日期选择，重新请求网络
     */
    override fun onDateChecked(dataType: Int) {
        // Saved before the request, so a later refresh asks for the same range the user picked.
        fansDays = dataType
        viewModel?.requestFansDataOverview(finderUserName ?: "", dataType)
    }

    companion object {}

    /**
     * 作品点击，进入作品详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to DetailVideoInfoModel, and a null dynamicId is sent as an empty
        // string in the route extra.
        val model = adapter.getItem(position) as DetailVideoInfoModel
        val scheme = Scheme.getInstance()
        scheme.setRoute("/video/DynamicDetailActivity", true)
        scheme.putExtra("dynamicId", model.dynamicId ?: "")
        scheme.navigateForResult()
    }
}
