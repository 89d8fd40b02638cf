/*
 * Runs the member center screen: each resume asks the view model for member data, and each result
 * is spread over the header, tool views, data board, SKU view, buy bar and banner. Buying goes
 * from the buy buttons through a free-tier check and a mobile check to a confirm dialog, then to
 * wxPay; the pay result starts WeChat pay, and the outcome comes back as a "PayBack" event. A
 * separate share-earn dialog has its own binding, which the QR-code observer also writes to.
 * vipBinding is bound in initViews and wired in initObservers, so initViews must run first or the
 * buy bar gets no click listeners.
 */
package com.torsavio.module_mine.modules.member_center

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.module_mine.model.BannerModel
import com.torsavio.module_mine.model.MemberCenterModel
import com.torsavio.module_mine.model.MemberSkuModel
import com.torsavio.module_mine.model.PayModel
import com.torsavio.module_mine.view.MemberDataRightView
import com.torsavio.module_mine.view.MemberSkuView
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.global.Scheme
import com.video.basic.model.WxPayModel

import app.res4.DrawableRes
import com.video.mars.R.layout as LayoutRes
import app.res4.ResourceIds
import com.video.mars.R.string as StringRes
import app.mine.databinding.MemberCenterBinding
import app.mine.databinding.MemberShareEarnBinding
import app.mine.databinding.SkuBuyBinding
import app.mvvm.VmBindingActivity
import app.common.UserInfoManager
import app.common.image.loadCircleImage
import app.common.image.loadImage
import app.common2.BitmapHelper
import app.common2.JsonHelper
import app.common2.LogUtil
import app.common2.WxHelper
import app.common2.isVisible
import app.common2.setVisible
import app.dialog.DialogViewListener

@Route(path = "/mine/MemberCenterActivity")
class MemberCenterActivity : VmBindingActivity<MemberCenterBinding, MemberCenterViewModel>(),
    MemberSkuView.SkuSelectListener,
    MemberSkuView.BuyVipListener,
    MemberSkuView.ShareEarnListener {

    /**
     * Replaced on every onShareEarn call, so saving, sharing and the QR-code observer act on the
     * latest card; while it is null they do nothing.
     */
    private var shareEarnBinding: MemberShareEarnBinding? = null
    /**
     * Bound over the main layout's root, so it reaches the buy-bar views in that layout; it is
     * null until initViews runs.
     */
    private var vipBinding: SkuBuyBinding? = null
    /**
     * Holds whichever of the two data boards matches the VIP status at the last bind; it is null
     * before the first member data arrives, so onSkuSelected skips it then.
     */
    private var dataRightView: MemberDataRightView? = null

    /**
     * The provider is scoped to this activity, so the same view model survives configuration
     * changes.
     */
    override fun createViewModel(): MemberCenterViewModel {
        return ViewModelProvider(this).get(MemberCenterViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val content = binding?.root!!
        vipBinding = SkuBuyBinding.bind(content)
    }

    /**
     * Called from the SKU view; it takes the same path as the buy-bar buttons.
     */
    override fun onBuyVip() {
        onBuyClick()
    }

    override fun onShareEarn() {
        val inflater = LayoutInflater.from(this)
        // The content view is passed only for layout params; attachToRoot is false because the
        // dialog hosts this view.
        shareEarnBinding = MemberShareEarnBinding.inflate(
            inflater,
            window?.findViewById<ViewGroup>(android.R.id.content),
            false
        )
        val builder = MarsCommonDialog.Builder()
        builder.setContentView(shareEarnBinding!!.root)
        builder.setFullScreen(false)
        builder.setFragmentManager(supportFragmentManager)
        // The callback passes in the dialog instance, so the card's buttons can dismiss that exact
        // dialog.
        builder.setViewListener(object : DialogViewListener {
            override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                initShareEarnView(dialog)
            }
        })
        builder.show()
    }

    /**
     * 购买会员按钮点击
     */
    private fun onBuyClick() {
        // When no SKU is selected the model is null and the click does nothing.
        val itemModel = binding?.msvSkuView?.getCurrentSkuModel()
        itemModel?.let { item ->
            if (TextUtils.isEmpty(item.skuId)) {
                val defaultSkuModel = binding?.msvSkuView?.getDefaultSkuModel()
                showToast("当前为免费版本,为您推荐" + defaultSkuModel?.itemTitle + ",体验更多功能")
                binding?.msvSkuView?.scrollToDefaultSku()
                return
            }
            // Only an explicit true goes to the confirm dialog; false, or a null view model, sends
            // the user to bind a mobile first.
            if (viewModel?.hasMobile() == true) {
                showBuyVipDialog()
            } else {
                navigateBindMobile()
            }
        }
    }

    /**
     * 支付点击按钮
     */
    private fun onPayClick() {
        val itemModel = binding?.msvSkuView?.getCurrentSkuModel()
        // The skuId may be null; the order result arrives through the getPayLiveData observer,
        // which calls startWechatPay.
        viewModel?.wxPay(itemModel?.skuId)
    }

    /**
     * 保存二维码
     */
    private fun saveQrCode() {
        // The boolean from the save selects the success or failure toast.
        val result = BitmapHelper.saveViewAsImage(shareEarnBinding?.shareContent)
        showToast(
            when (result) {
                true -> "图片保存成功"
                false -> "图片保存失败"
            }
        )
    }

    /**
     * 立即分享
     */
    private fun shareMiniProgram() {
        // Shares the member-center scene URL with the shareContent view as the card image.
        WxHelper().shareMiniProgram(
            MiniProgramRoute.MEMBER_CENTER.buildSceneUrl(),
            "我正在用的视频号工具，送你3天VIP",
            shareEarnBinding?.shareContent
        )
    }

    /**
     * 弹购买提示
     */
    private fun showBuyVipDialog(){
        val builder = MarsCommonDialog.Builder()
        builder.setLayoutId(LayoutRes.mine_dialog_buy_vip_warn)
        builder.setFragmentManager(supportFragmentManager)
        builder.setFullScreen(false)
        builder.setViewListener(object : DialogViewListener {
            override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                // The negative button only dismisses; nothing is paid.
                view?.findViewById<TextView?>(ResourceIds.tvNegative)?.setOnClickListener(
                    CancelDialogClickListener(dialog)
                )
                //确认按钮点击
                view?.findViewById<TextView?>(ResourceIds.tvPositive)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The dialog is closed before the order request is sent.
                            dialog.dismissAllowingStateLoss()
                            onPayClick()
                        }
                    })
            }
        })
        builder.show()
    }

    /**
     * 跳转至绑定手机页
     */
    private fun navigateBindMobile(){
        // Uses the shared Scheme instance; the route must be set before navigateForResult. When
        // the user comes back, onResume reloads the member data.
        val scheme = Scheme.getInstance()
        scheme.setRoute("/mine/BindMobileActivity", true)
        scheme.navigateForResult()
    }

    /**
     * 绑定分享赚钱弹窗视图
     * @param dialog DialogFragment
     */
    private fun initShareEarnView(dialog: DialogFragment) {
        //用户信息
        shareEarnBinding?.headerImage?.loadCircleImage(UserInfoManager.getUserInfo()?.headPic)
        // The avatar and nickname come from UserInfoManager, not from the member-center model.
        shareEarnBinding?.nickName?.text = UserInfoManager.getUserInfo()?.nickname
        shareEarnBinding?.closeButton?.setOnClickListener(CloseDialogClickListener(dialog = dialog))

        //点击保存相册
        shareEarnBinding?.savePhoto?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismissAllowingStateLoss()
                saveQrCode()
            }
        })

        //立即分享
        shareEarnBinding?.shareNow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismissAllowingStateLoss()
                shareMiniProgram()
            }
        })

        // The QR code result is observed once in initObservers and lands in the current share card.
        viewModel?.querySunCode()
    }

    override fun createBinding(): MemberCenterBinding {
        return MemberCenterBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * Besides the listeners, every observer here is tied to this activity's lifecycle, so results
     * stop arriving once it is destroyed.
     */
    override fun initObservers() {
        super.initObservers()
        binding?.msvSkuView?.setOnSkuSelectListener(this)
        binding?.msvSkuView?.setOnClickBuyVipListener(this)
        binding?.msvSkuView?.setOnClickShareEarnListener(this)
        // The buy-now text and the renew hint both run the same buy check; only one of the two
        // groups is visible at a time, as set by updateVipStatus.
        vipBinding?.buyVipNowText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBuyClick()
            }
        })
        vipBinding?.residueTimeText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBuyClick()
            }
        })
        // Each member payload rebinds the whole screen; error messages are shown as toasts.
        viewModel?.getMemberCenterLiveData()?.observe(this, onSuccess = { memberCenterModel ->
            bindMemberInfo(memberCenterModel)
        }, onError = { showToast(it) })
        viewModel?.getPayLiveData()?.observe(this, onSuccess = { payModel ->
            startWechatPay(payModel)
        }, onError = { showToast(it) })
        viewModel?.getSunCodeLiveData()?.observe(this, onSuccess = { sunCodeModel ->
            shareEarnBinding?.sunCode?.loadCircleImage(sunCodeModel?.result)
        }, onError = { showToast(it) })
        // A true value opens the pay-success page; any other value shows the failure toast.
        LiveEventBus.get<Boolean>("PayBack").observe(this, Observer {
            onPayResult(it)
        })
    }

    /**
     * 绑定轮播图数据
     * @param newsBanner BannerModel?
     */
    private fun bindBanner(newsBanner: BannerModel?) {
        binding?.ivBanner?.loadImage(newsBanner?.pic)
        // TextUtils.isEmpty treats null as empty, so a missing banner or pic hides the image.
        binding?.ivBanner?.setVisible(!TextUtils.isEmpty(newsBanner?.pic))
    }

    /**
     * 绑定用户相关信息
     * @param centerModel MemberCenterModel?
     */
    private fun bindMemberInfo(centerModel: MemberCenterModel?) {
        //更新用户等级
        UserInfoManager.updateLevel(centerModel?.level)
        // The level is stored first; the steps that follow, bindUserInfo and updateDataRightView,
        // read UserInfoManager.isVip().
        updateVipStatus(centerModel)
        //用户信息
        bindUserInfo(centerModel)
        //专享工具
        binding?.etvToolView?.setUserInfo(centerModel)
        //成长加速器
        binding?.gtvGrowthView?.setUserInfo(centerModel)
        //更新数据看板
        updateDataRightView(centerModel)
        //会员信息
        binding?.msvSkuView?.setDataSource(centerModel)
        //轮播
        bindBanner(centerModel?.newsBanner)
    }

    /**
     * Passes the selected skuId to the data board and both tool views, then refreshes the buy bar.
     */
    override fun onSkuSelected(skuModel: MemberSkuModel) {
        //数据看板
        dataRightView?.setCurrentSelectedSku(skuModel.skuId)
        //专享工具
        binding?.etvToolView?.setCurrentSelectedSku(skuModel.skuId)
        //成长加速度
        binding?.gtvGrowthView?.setCurrentSelectedSku(skuModel.skuId)
        //购买信息
        updateSkuInfo(skuModel)
    }

    /**
     * 拉起微信支付
     */
    private fun startWechatPay(payModel: PayModel?) {
        LogUtil.logError(msg = "payInfo = " + payModel?.payInfo)
        // payInfo is a JSON string parsed into WxPayModel; partnerId is then overwritten with the
        // order's merchantId.
        val wxPayModel = JsonHelper.fromJson(payModel?.payInfo, WxPayModel::class.java)
        wxPayModel.partnerId = payModel?.merchantId
        // A false return from WxHelper.pay means WeChat pay was not launched, so a retry toast is
        // shown.
        if (!WxHelper.pay(this@MemberCenterActivity, wxPayModel)) {
            showToast("发起支付失败，请稍后再试")
        }
    }

    /**
     * 支付结果回调
     */
    private fun onPayResult(isSuccess: Boolean) {
        when (isSuccess) {
            true -> {
                showToast("支付成功")
                val scheme = Scheme.getInstance()
                scheme.setRoute("/mine/PaySuccessActivity")
                scheme.navigateForResult()
            }
            else -> {
                showToast("支付失败")
            }
        }
    }

    /**
     * 更新vip状态
     */
    private fun updateVipStatus(memberCenterModel: MemberCenterModel?) {
        // This is a nullable Boolean, and anything but true counts as not expiring: null shows
        // skuGroup and hides the renew hint.
        val isVipExpiringSoon = viewModel?.isExpiringSoon(memberCenterModel?.endTime)
        vipBinding?.skuGroup?.setVisible(isVipExpiringSoon != true)
        vipBinding?.residueTimeText?.setVisible(isVipExpiringSoon == true)
        // The same renew hint is used both in the buy bar and as the SKU view's buy-button text.
        if (isVipExpiringSoon == true) {
            val vipExpireText = viewModel?.buildRenewHint(memberCenterModel?.endTime)
            vipBinding?.residueTimeText?.text = vipExpireText
            binding?.msvSkuView?.setBuyButtonText(vipExpireText)
        }
    }

    /**
     * 选中套餐改变时,更新套餐
     */
    private fun updateSkuInfo(model: MemberSkuModel) {
        // When skuGroup is hidden (VIP expiring soon), SKU changes leave the bar untouched; a null
        // skuGroup does not stop the update.
        vipBinding?.skuGroup?.let {
            if (!it.isVisible()) {
                return
            }
        }
        // The name line joins itemTitle and giveTimeTip through the format string.
        vipBinding?.skuNameText?.text = getString(
            StringRes.mine_vip_sku_time_format,
            model.itemTitle,
            model.giveTimeTip
        )
        // Price texts are set from the model as given.
        vipBinding?.skuPriceText?.text = model.salePrice
        //原价
        vipBinding?.linePriceText?.text = getString(
            StringRes.mine_ordinal_price_format,
            model.linePrice.toString()
        )

        vipBinding?.linePriceText?.paint?.isAntiAlias = true//抗锯齿
        vipBinding?.linePriceText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
    }

    /**
     * 更新数据v看板
     */
    private fun updateDataRightView(model: MemberCenterModel?) {
        // VIP users get drvDataRightView2 and everyone else gets drvDataRightView1.
        val isVip = UserInfoManager.isVip()
        dataRightView = if (isVip) {
            binding?.drvDataRightView2
        } else {
            binding?.drvDataRightView1
        }
        // Only the chosen board is shown, so a VIP status change swaps them.
        binding?.drvDataRightView1?.setVisible(!isVip)
        binding?.drvDataRightView2?.setVisible(isVip)
        // Only the chosen board gets new data; the hidden one keeps whatever it had.
        dataRightView?.setDataSource(model?.vipDataListResults)
    }

    /**
     * 绑定用户信息
     * @param model MemberCenterModel?
     */
    private fun bindUserInfo(model: MemberCenterModel?) {
        // A null model leaves the header unchanged.
        model?.let { memberCenterModel ->
            binding?.ivHeadPic?.loadCircleImage(memberCenterModel.headPic)
            binding?.tvNickname?.text = memberCenterModel.nickname
            // VIP branch: VIP background, tag icon, deadline trimmed by trimToDate, and the
            // remaining-time text made visible.
            if (UserInfoManager.isVip()) {
                binding?.vTopBg?.setBackgroundResource(DrawableRes.vip_user_background)
                binding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.tag_tixtvip, 0, 0, 0)
                binding?.tvSubTitle?.text = getString(
                    StringRes.mine_vip_deadline_format,
                    viewModel?.trimToDate(memberCenterModel.endTime)
                )
                //剩余天数
                binding?.tvVipStateDesc?.text = viewModel?.buildVipExpireText(memberCenterModel)
                binding?.tvVipStateDesc?.setVisible(true)
            } else {
                // Non-VIP branch: ordinary background and label, and the remaining-time text
                // hidden.
                binding?.vTopBg?.setBackgroundResource(DrawableRes.ordinary_user_bg)
                binding?.tvSubTitle?.text = getString(StringRes.mine_current_common_user)
                binding?.tvVipStateDesc?.setVisible(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, for example after returning from the bind-mobile or
        // pay-success pages, so VIP state stays current.
        viewModel?.getMemberCenterData()
    }
}
