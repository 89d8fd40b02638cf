/*
 * Shows the success screen after a live monitor purchase, in one of two modes set by the routed
 * isMonth flag. For a monthly purchase, the tip names the monitored account and the add-monitor
 * button is hidden. Otherwise, the remaining count requested in initViews is written into the tip
 * when canAddLiveNumData delivers it. The back-to-list button, title bar icon and back key post
 * the tab-switch events. The add-monitor button opens the add screen and closes this one.
 */
package com.torsavio.module_live.module.add_success

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.databinding.BuyMonitorSuccessBinding
import com.torsavio.module_live.module.add_monitor.AddLiveMonitorViewModel
import com.video.basic.global.Scheme
import com.video.basic.model.RoutePathWithParams
import app.common2.setVisible
import app.mvvm.VmBindingActivity
import com.video.basic.view.TitleBar

/**
 * 购买直播监控成功
 *
 */
@Route(path = "/live/BuyLiveMonitorSuccessActivity")
class BuyLiveMonitorSuccessActivity : VmBindingActivity<BuyMonitorSuccessBinding, AddLiveMonitorViewModel>() {

    @Autowired
    @JvmField
    var isMonth: Boolean = false

    @Autowired
    @JvmField
    var nikeName: String? = ""

    override fun createBinding(): BuyMonitorSuccessBinding {
        return BuyMonitorSuccessBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
        binding?.tvBackToList?.setOnClickListener { navigateToLiveTab() }
        binding?.titleBar?.setOnClickLeftIconListener(object : TitleBar.OnLeftIconClickListener {
            override fun onLeftIconClick() {
                navigateToLiveTab()
            }

        })

        binding?.tvAddMonitor?.setOnClickListener {
            Scheme.getInstance().apply {
                // monitorType 1 goes to the add screen as an extra. This activity finishes right
                // after, so it does not stay beneath the add screen.
                setRoute("/live/AddLiveMonitorActivity", true)
                putExtra("monitorType", 1)
                navigate()
            }
            finish()
        }

        // The observer is registered only for non-monthly purchases. In monthly mode, the count
        // requested in initViews therefore never replaces the tip set there.
        if(!isMonth){
            //已购分钟监控数量
            getViewModel()?.canAddLiveNumData
                ?.observe(this, onSuccess = {
                binding?.tvTip?.text = "${it?.minCountTip?.text}"
            })
        }
    }

    /**
     * 跳转直播界面的分钟监控视频列表界面
     */
    fun navigateToLiveTab() {
        LiveEventBus
            .get<RoutePathWithParams>("MainTabSwitch")
            .post(RoutePathWithParams("/live/LiveFragment", hashMapOf<String, Any>("tab" to "/live/LiveMonitorFragment")))

        LiveEventBus
            .get<String>("addMonitorVideoSuccess")
            .post("")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            navigateToLiveTab()
        }
        // The back key posts the tab events, then still falls through to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    /**
     * The remaining count is requested in both modes, but only the non-monthly observer uses it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //请求已经购买的分钟监控数量
        getViewModel()?.getResidueNumber()

        if(isMonth){
            // For example, nikeName "abc" produces a tip naming abc with a 30-day monitoring
            // period.
            binding?.tvTip?.text = "您已成功监测达人 ${nikeName}\n我们将为您持续监测该达人30天的直播数据"
            binding?.tvAddMonitor?.setVisible(false)
        }
    }

    companion object
}
