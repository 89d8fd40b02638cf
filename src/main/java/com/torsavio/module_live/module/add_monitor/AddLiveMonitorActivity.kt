/*
 * Screen for choosing a video to monitor and a time range, then submitting both to the view model.
 * A video comes either from the route argument or from a search page opened for a result, and
 * setMonitorVideo switches the layout and the confirm button each time it changes. The radio group
 * sets selectedRange, and only the custom choice reveals the date row, whose picker fills
 * selectedDate. The view model's LiveData drives the rest: the remaining-count tip, refreshed on
 * every resume, and on a successful add a jump to the success screen before this one closes.
 */
package com.torsavio.module_live.module.add_monitor

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.dialog2.DateSelectDialog
import app.common.image.loadCornerAndCenterCropImage
import app.common2.dpToPx
import app.common2.setVisible
import app.mvvm.VmBindingActivity
import app.res3.ViewIds
import app.live.binding.AddMonitorBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel
import kotlin.jvm.JvmField

@Route(path = "/live/AddLiveMonitorActivity")
class AddLiveMonitorActivity : VmBindingActivity<AddMonitorBinding, AddLiveMonitorViewModel>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Filled by the ARouter injector from the intent extra "monitorVideo"; null means the screen
     * starts in its add-video state.
     */
    @Autowired
    @JvmField
    var monitorVideo: LiveInfoModel? = null

    // 0 = today, 1 = two days, 2 = three days, 3 = custom date
    private var selectedRange = 0
    /**
     * Stays null until the picker returns a date, even though initViews shows today's date in the
     * same text view.
     */
    private var selectedDate: String? = null
    /**
     * Matched in onActivityResult to pick out the search page's result.
     */
    private val searchRequestCode = 200

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    override fun createBinding(): AddMonitorBinding {
        return AddMonitorBinding.inflate(layoutInflater)
    }

    private fun openTodaySearch() {
        openSearchPage(0)
    }

    /**
     * Used by the change link once a video is shown, and sends page type 1 where the add button
     * sends 0.
     */
    private fun openRangeSearch() {
        openSearchPage(1)
    }

    private fun updateConfirmButton() {
        // Confirm stays disabled until a video is chosen, so the submit normally gets a non-null
        // video.
        binding?.sureAddText?.isEnabled = monitorVideo != null
    }

    private fun showDatePicker() {
        // The listener is attached after show, on the same dialog instance, and each pick
        // overwrites both the field and the shown text.
        DateSelectDialog().apply {
            show(this@AddLiveMonitorActivity, supportFragmentManager)
            setListener(object : DateSelectDialog.OnDateSelectedListener {
                override fun onDateSelected(date: String) {
                    selectedDate = date
                    binding?.selectTimeText?.text = date
                }
            })
        }
    }

    private fun submitMonitor() {
        // The current selectedDate is sent whatever the range, so a date picked under custom is
        // still passed after switching to another range.
        viewModel?.addMonitorVideoAccount(monitorVideo, selectedRange, selectedDate)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (binding?.dateRadioGroup?.getChildAt(0) as RadioButton).isChecked = true
        binding?.selectTimeText?.text = viewModel?.getTodayDate()
        setCustomRangeVisible(false)
    }

    override fun initData() {
        // Applies any routed video, so a prefilled video opens in the shown-video state with
        // confirm enabled.
        setMonitorVideo(monitorVideo)
    }

    /**
     * The add and video groups are always set to opposite visibility, and the confirm state is
     * refreshed on every call, including a null one.
     */
    private fun setMonitorVideo(video: LiveInfoModel?) {
        monitorVideo = video
        if (video == null) {
            binding?.addVideoGroup?.setVisible(true)
            binding?.videoGroup?.setVisible(false)
        } else {
            binding?.addVideoGroup?.setVisible(false)
            binding?.videoGroup?.setVisible(true)
            binding?.nicknameText?.text = video.nickname
            binding?.headerImage?.loadCornerAndCenterCropImage(video.headPic, dpToPx(8))
        }
        updateConfirmButton()
    }

    override fun initObservers() {
        super.initObservers()
        binding?.addVideoButtonBackground?.setOnClickListener { openTodaySearch() }
        binding?.changeText?.setOnClickListener { openRangeSearch() }
        binding?.dateRadioGroup?.setOnCheckedChangeListener(this)
        binding?.selectTimeText?.setOnClickListener { showDatePicker() }
        binding?.sureAddText?.setOnClickListener { submitMonitor() }
        // On success the tip shows countTip's text; any error is shown as a toast.
        viewModel?.canAddLiveNumData?.observe(
            this,
            onSuccess = {
                binding?.leaveChanceText?.text = it?.countTip?.text
            },
            onError = {
                showToast(it)
            }
        )
        viewModel?.addLiveSuccess?.observe(
            this,
            onSuccess = {
                finishWithSuccess(it?.addCountResult?.canAddCount)
            },
            onError = {
                showToast(it)
            }
        )
    }

    private fun setCustomRangeVisible(visible: Boolean) {
        binding?.selectTimeGroup?.setVisible(visible)
    }

    /**
     * Navigates first and then finishes, so going back from the success screen does not return
     * here.
     */
    private fun finishWithSuccess(leaveTimeStr: String?) {
        showToast("添加成功")
        val scheme = Scheme.getInstance()
        scheme.setRoute("/live/AddLiveMonitorSuccessActivity")
        scheme.putExtra("leaveTimeStr", leaveTimeStr)
        scheme.navigate()
        finish()
    }

    private fun openSearchPage(pageType: Int) {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/live/SearchMonitorVideoActivity")
        scheme.putExtra("pageType", pageType)
        // The chosen video comes back through onActivityResult under searchRequestCode.
        scheme.navigateForResult(this, searchRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 100 for this request is taken. A missing "backData" extra yields null,
        // which clears the current video and shows the add button again.
        if (requestCode == searchRequestCode && resultCode == 100) {
            setMonitorVideo(data?.getParcelableExtra("backData"))
        }
    }

    /**
     * Maps the four button ids to ranges 0 to 3, and only custom shows the date row; an unmatched
     * id leaves selectedRange unchanged.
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

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the search page, so the remaining-count
        // tip is reloaded each time.
        viewModel?.getResidueNumber()
    }

    companion object
}
