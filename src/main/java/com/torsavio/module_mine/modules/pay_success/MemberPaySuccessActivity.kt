/*
 * Shows the screen after a member payment: the QR image view loads the buyAfter URL from
 * UserInfoManager, and five text views each start one action when tapped. Three of those actions
 * route by path through the shared Scheme instance. One launches a mini program through WxHelper,
 * and one opens a customer service dialog with the same buyAfter URL. The click listeners are
 * attached in initObservers, after the base class setup runs.
 */
package com.torsavio.module_mine.modules.pay_success

import android.os.Bundle
import app.common.UserInfoManager
import app.dialog2.CustomerServiceDialog
import app.mvvm.BaseActivity
import app.common2.WxHelper
import app.common.image.loadImage
import app.mine.databinding.PaySuccessBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.global.Scheme

/**
 * 功能：会员支付成功页
 */
@Route(path = "/mine/PaySuccessActivity")
class MemberPaySuccessActivity : BaseActivity<PaySuccessBinding>() {

    override fun createBinding(): PaySuccessBinding =
        PaySuccessBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // If binding is null, nothing loads; if the QR result or its buyAfter is null, loadImage
        // is called with null.
        binding?.ivQRCode?.loadImage(UserInfoManager.getQrCodeResult()?.buyAfter)
    }

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()

        binding?.tvSaveQRCode?.setOnClickListener {
            showServiceDialog()
        }
        binding?.tvPromptNow?.setOnClickListener {
            openZalvalix()
        }
        binding?.tvHelperNow?.setOnClickListener {
            openLiveHelper()
        }
        binding?.tvLookNow?.setOnClickListener {
            openEquityContrast()
        }
        binding?.tvLookBuyRecord?.setOnClickListener {
            openPurchaseHistory()
        }
    }

    // 查看购买记录
    private fun openPurchaseHistory() {
        // The route is set on the Scheme singleton before navigate is called, so these two calls
        // must stay in this order.
        Scheme.getInstance().apply {
            setRoute("/mine/PurchaseHistoryActivity", true)
            navigate()
        }
    }

    // 查看会员权益
    private fun openEquityContrast() {
        Scheme.getInstance().apply {
            setRoute("/mine/EquityContrastActivity", true)
            navigate()
        }
    }

    // 显示添加客服二维码弹窗
    private fun showServiceDialog() {
        // When the QR result or its buyAfter URL is null, no dialog is shown and the tap does
        // nothing.
        UserInfoManager.getQrCodeResult()?.buyAfter?.let { url ->
            CustomerServiceDialog().showForActivity(this)
                .setContentWithImage("添加客服", url, "保存至手机相册，微信扫码领取")
        }
    }

    // 查看小助手
    private fun openLiveHelper() {
        // The mini program page comes from the LIVE_HELPER route's pageUrl, and this activity is
        // passed as the context.
        WxHelper.launchMiniProgram(
            this,
            MiniProgramRoute.LIVE_HELPER.pageUrl
        )
    }

    // 打开提词器
    private fun openZalvalix() {
        Scheme.getInstance().apply {
            setRoute("/zalvalix/ZalvalixMainActivity", true)
            navigate()
        }
    }
}
