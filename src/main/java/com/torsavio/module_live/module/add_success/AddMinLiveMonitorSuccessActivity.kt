/*
 * Shows the result screen after a minute live monitor is added, with the remaining time and a buy
 * option when no minute monitors are left. The routed fields count and leaveTimeStr feed
 * initViews. Tapping buy loads packages through the view model, and the package list opens a
 * selection dialog. A chosen item sends a purchase request, and the returned pay data starts a
 * WeChat payment. A "PayBack" event then either moves to the purchase-success screen or shows a
 * failure toast. The start button, the title bar icon and the back key all post tab-switch and
 * refresh events to the main screen.
 */
package com.torsavio.module_live.module.add_success

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_live.databinding.AddMinMonitorSuccessBinding
import com.torsavio.module_live.dialog.ItemSelectDialog
import com.torsavio.module_live.model.ItemBuyMonitorCountModel
import com.torsavio.module_live.model.LivePayModel
import com.torsavio.module_live.module.add_monitor.AddLiveMonitorViewModel
import com.video.basic.global.Scheme
import com.video.basic.model.RoutePathWithParams
import com.video.basic.model.WxPayModel
import app.common2.JsonHelper
import app.common2.LogUtil
import app.common2.WxHelper
import app.common2.setVisible
import app.mvvm.VmBindingActivity
import com.video.basic.view.TitleBar

/**
 * 添加分钟直播成功
 */
@Route(path = "/live/AddMinLiveMonitorSuccessActivity")
class AddMinLiveMonitorSuccessActivity :
    VmBindingActivity<AddMinMonitorSuccessBinding, AddLiveMonitorViewModel>() {
    /**
     * Number of minute monitors still available, read from the "count" route extra. It is also
     * passed to the package dialog, and zero or less shows the buy button.
     */
    @Autowired
    @JvmField
    var count = 0

    /**
     * Remaining time text from the "leaveTimeStr" extra, shown unchanged in tvLeaveTime. It stays
     * empty when the extra is missing.
     */
    @Autowired
    @JvmField
    var leaveTimeStr: String = ""

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
        //开启监控
        binding?.tvStartMonitor?.setOnClickListener { navigateToLiveTab() }

        binding?.titleBar?.setOnClickLeftIconListener(object : TitleBar.OnLeftIconClickListener {
            override fun onLeftIconClick() {
                navigateToLiveTab()
            }

        })
        //已购分钟监控数量显示为0时
        binding?.tvBuyMonitor?.setOnClickListener { refreshModel() }

        //分钟监控包列表
        getViewModel()?.minMonitorPackageList
            ?.observe(this, onSuccess = {
                it?.let {
                    it.list?.let {
                        // If the package list is null, no dialog opens. A selection goes back
                        // through purchaseItem to the view model, and the order result arrives on
                        // payLiveData below.
                        ItemSelectDialog().show(it, this, supportFragmentManager, count, object : ItemSelectDialog.OnItemSelectListener {
                            override fun onItemSelect(itemBuyMonitorCountModel: ItemBuyMonitorCountModel) {
                                purchaseItem(itemBuyMonitorCountModel)
                            }
                        })
                    }
                }

            }, onError = {
                showToast(it)
            })

        //分钟监控包支付
        getViewModel()?.payLiveData
            ?.observe(this, onSuccess = {
                startWxPay(it)
            }, onError = {
                showToast(it)
            })

        //监听支付结果
        LiveEventBus.get<Boolean>("PayBack")
            .observe(this, Observer<Boolean> {
                // True leaves for the purchase-success screen; false only shows a toast and keeps
                // this screen open.
                showPayResult(it)
            })
    }

    /**
     * 跳转直播界面的分钟监控视频列表界面
     */
    fun navigateToLiveTab() {
        // Asks the main screen to switch to the live fragment with the monitor sub-tab selected.
        // This method does not finish the activity itself.
        LiveEventBus
            .get<RoutePathWithParams>("MainTabSwitch")
            .post(RoutePathWithParams("/live/LiveFragment", hashMapOf<String, Any>("tab" to "/live/LiveMonitorFragment")))

        // The payload is an empty string, so this post works only as a bare notification.
        LiveEventBus
            .get<String>("addMonitorVideoSuccess")
            .post("")
    }


    /**
     * 刷新数据
     */
    fun refreshModel() {
        getViewModel()?.loadMinMonitorPackages()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.tvLeaveTime?.text = leaveTimeStr
        // Uses the injected values. For example, count 0 shows the buy button and count 3 hides
        // it.
        binding?.tvBuyMonitor?.setVisible(count <= 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateToLiveTab()
        }
        // After the tab events are posted, the back key still goes to the default handling, so
        // normal back behaviour applies.
        return super.onKeyDown(keyCode, event)
    }

    override fun createViewModel(): AddLiveMonitorViewModel {
        return ViewModelProvider(this).get(AddLiveMonitorViewModel::class.java)
    }

    override fun createBinding(): AddMinMonitorSuccessBinding {
        return AddMinMonitorSuccessBinding.inflate(layoutInflater)
    }

    /**
     * 购买
     * @param model ItemBuyMonitorCountModel
     */
    fun purchaseItem(model: ItemBuyMonitorCountModel) {
        getViewModel()?.buyMinMonitorPackage(model)
    }

    /**
     * 处理支付结果
     */
    fun showPayResult(isPaySuccess: Boolean) {
        if (isPaySuccess) {
            showToast("支付成功")
            //直接跳到购买成功界面
            Scheme.getInstance().apply {
                setRoute("/live/BuyLiveMonitorSuccessActivity")
                navigate()
            }
            // This screen finishes after starting navigation, so going back from the success
            // screen does not return here.
            finish()
        } else {
            showToast("支付失败")
        }
    }

    /**
     * 微信调起支付
     * @param payInfo LivePayModel?
     */
    fun startWxPay(payInfo: LivePayModel?) {
        LogUtil.logInfo(msg = "payInfo = ${payInfo?.payInfo}")
        // The inner payInfo string is parsed as JSON into WxPayModel. The outer model's merchantId
        // then overwrites partnerId before the model goes to WxHelper.
        JsonHelper.fromJson(payInfo?.payInfo, WxPayModel::class.java).apply {
            partnerId = payInfo?.merchantId
        }.let {
            // A false return means the payment request was not started. The outcome of a started
            // payment arrives later on the PayBack event.
            if (!WxHelper.pay(this, it)) {
                showToast("发起支付失败，请稍后再试")
            }
        }
    }

    companion object
}
