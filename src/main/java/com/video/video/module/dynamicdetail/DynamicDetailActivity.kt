/*
 * Shows data for one dynamic, identified by the dynamicId passed through routing. On data init it
 * requests both the data overview for the current date range and the dynamic's detail, and the
 * observers push each result into the binding's views. Picking a range in the overview view calls
 * onDateChecked, which stores it as dateType and re-requests only the overview. Errors from either
 * LiveData are shown as toasts.
 */
package com.video.video.module.dynamicdetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.mvvm.VmBindingActivity
import app.common2.ToastUtil
import app.video.binding.VideoMiniDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.video.model.OverviewModel
import com.video.video.view.DataOverviewView
import kotlin.jvm.JvmField

@Route(path = "/video/DynamicDetailActivity")
class DynamicDetailActivity : VmBindingActivity<VideoMiniDetailBinding, DynamicDetailViewModel>(), DataOverviewView.OnDateCheckedListener {
    
    @JvmField
    @Autowired()
    var dynamicId: String = ""
    
    /**
     * Day count as a string, "7" until the overview view reports another selection through
     * onDateChecked.
     */
    var dateType: String = "7"
    
    override fun createViewModel(): DynamicDetailViewModel {
        return ViewModelProvider(this).get(DynamicDetailViewModel::class.java)
    }
    
    override fun onDateChecked(day: Int) {
        dateType = day.toString()
        viewModel?.getDataOverview(dynamicId, dateType)
    }
    
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.overview?.setTitle("视频数据概览")
        binding?.overview?.setBottomDesVisible(false)
    }
    
    override fun createBinding(): VideoMiniDetailBinding? {
        return VideoMiniDetailBinding.inflate(layoutInflater)
    }
    
    override fun initData() {
        viewModel?.getDataOverview(dynamicId, dateType)
        viewModel?.getDynamicDetail(dynamicId)
    }
    
    override fun initObservers() {
        super.initObservers()
        viewModel?.dynamicDetailLiveData?.observe(this, onSuccess = {
            it?.detailInfo?.let { detailInfo ->
                binding?.videoInfo?.setData(detailInfo)
            }
            it?.todayReadData?.let { todayReadData ->
                todayReadData.pageType = 1
                binding?.realTimeData?.setData(todayReadData)
            }
        }, onError = {
            ToastUtil.showToast(this, it)
        })
        
        viewModel?.fansOverviewLiveData?.observe(this, onSuccess = {
            if (it != null) {
                val overViewFull: OverviewModel = viewModel?.buildFullOverview(it) ?: OverviewModel()
                binding?.overview?.setData(overViewFull)
            }
        }, onError = {
            ToastUtil.showToast(this, it)
        })
        
        binding?.overview?.setOnOverviewDateCheckedChangeListener(this)
    }
    
    companion object
}
