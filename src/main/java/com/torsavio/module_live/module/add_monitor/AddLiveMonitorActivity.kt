package com.torsavio.module_live.module.add_monitor

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.common.base.dialog.DateSelectDialog
import app.common.image.loadCornerAndCenterCropImage
import app.common2.setVisible
import app.common.base.mvvm.VmBindingActivity
import app.res3.ViewIds
import app.module.live.databinding.LiveActivityAddMonitorBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel
import kotlin.jvm.JvmField

@Route(path = "/live/AddLiveMonitorActivity")
class AddLiveMonitorActivity : VmBindingActivity<LiveActivityAddMonitorBinding, AddLiveMonitorViewModel>(), RadioGroup.OnCheckedChangeListener {

    @Autowired
    @JvmField
    var monitorVideo: LiveInfoModel? = null

    // 0 = today, 1 = two days, 2 = three days, 3 = custom date
    private var selectedRange = 0
    private var selectedDate: String? = null
    private val searchRequestCode = 200

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    override fun createBinding(): LiveActivityAddMonitorBinding {
        return LiveActivityAddMonitorBinding.inflate(layoutInflater)
    }

    private fun openTodaySearch() {
        openSearchPage(0)
    }

    private fun openRangeSearch() {
        openSearchPage(1)
    }

    private fun updateConfirmButton() {
        // Confirm stays disabled until a video is chosen, so startMonitor normally gets a non-null
        // video.
        binding?.selectTimeText?.isEnabled = monitorVideo != null
    }

    private fun showDatePicker() {
        DateSelectDialog().apply {
            show(this@AddLiveMonitorActivity, supportFragmentManager)
            setOnDateSelectListener(object : DateSelectDialog.OnDateSelectListener {
                override fun onDateSelected(date: String) {
                    // Stored and shown together so the label matches what is submitted.
                    selectedDate = date
                    binding?.nicknameText?.text = date
                }
            })
        }
    }

    private fun submitMonitor() {
        // selectedDate is passed even for ranges 0 to 2, where it may still hold an earlier pick.
        viewModel?.startMonitor(monitorVideo, selectedRange, selectedDate)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (binding?.dateRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
        binding?.nicknameText?.text = viewModel?.todayDate
        setCustomRangeVisible(false)
    }

    override fun initData() {
        setMonitorVideo(monitorVideo)
    }

    /**
     * Single place that swaps between the add-video and chosen-video groups and refreshes the
     * confirm button.
     */
    private fun setMonitorVideo(video: LiveInfoModel?) {
        monitorVideo = video
        if (video == null) {
            binding?.addVideoGroup?.setVisible(true)
            binding?.videoGroup?.setVisible(false)
        } else {
            binding?.addVideoGroup?.setVisible(false)
            binding?.videoGroup?.setVisible(true)
            binding?.leaveChanceText?.text = video.nickname
            binding?.headerImage?.loadCornerAndCenterCropImage(video.headPic)
        }
        updateConfirmButton()
    }

    override fun initObservers() {
        super.initObservers()
        binding?.addVideoButtonBackground?.setOnClickListener { openTodaySearch() }
        binding?.changeText?.setOnClickListener { openRangeSearch() }
        binding?.dateRadioGroup?.setOnCheckedChangeListener(this)
        binding?.nicknameText?.setOnClickListener { showDatePicker() }
        binding?.selectTimeText?.setOnClickListener { submitMonitor() }
        viewModel?.canAddLiveNumData?.observeNotNull(
            owner = this,
            success = {
                binding?.getMoreChanceText?.text = it?.countTip?.text
            },
            error = {
                showToast(it)
            }
        )
        viewModel?.addLiveSuccess?.observeNotNull(
            owner = this,
            success = {
                finishWithSuccess(it?.addCountResult?.canAddCount)
            },
            error = {
                showToast(it)
            }
        )
    }

    private fun setCustomRangeVisible(visible: Boolean) {
        binding?.selectTimeGroup?.setVisible(visible)
    }

    /**
     * Opens the success page with the remaining add count, then closes this screen so back does
     * not return here.
     */
    private fun finishWithSuccess(leaveTimeStr: String?) {
        showToast("添加成功")
        val scheme = Scheme.getInstance()
        scheme.path("/live/AddLiveMonitorSuccessActivity")
        scheme.withParam("leaveTimeStr", leaveTimeStr)
        scheme.navigate()
        finish()
    }

    /**
     * Both launches share searchRequestCode so onActivityResult can match the reply; pageType 0 or
     * 1 picks the search mode.
     */
    private fun openSearchPage(pageType: Int) {
        val scheme = Scheme.getInstance()
        scheme.path("/live/SearchMonitorVideoActivity")
        scheme.withParam("pageType", pageType)
        scheme.navigate(this, searchRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 100 from the search page carries a chosen video; any other result keeps
        // the current one.
        if (requestCode == searchRequestCode && resultCode == 100) {
            // A missing "backData" extra yields null, which shows the add-video group again and
            // disables confirm.
            setMonitorVideo(data?.getParcelableExtra("backData"))
        }
    }

    /**
     * Maps each radio id to selectedRange 0 to 3; only the custom option shows the date row.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == ViewIds.rbToday) {
            selectedRange = 0
            setCustomRangeVisible(false)
            return
        }
        if (checkedId == ViewIds.rbTwoDay) {
            selectedRange = 1
            setCustomRangeVisible(false)
            return
        }
        if (checkedId == ViewIds.rbThreeDay) {
            selectedRange = 2
            setCustomRangeVisible(false)
            return
        }
        if (checkedId == ViewIds.rbCustom) {
            selectedRange = 3
            setCustomRangeVisible(true)
        }
    }

    /**
     * Reloads the remaining count on every resume, so it refreshes after returning from search or
     * success pages.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadResidueNumber()
    }

    companion object
}
