/*
 * Shows the user's profile card and a menu of account entries, and fills every label from
 * MineViewModel getters that read UserInfoManager's cached state. User info is fetched on
 * loadData, on pull-to-refresh and whenever the fragment is shown again. The result arrives
 * through userInfoLiveData, is saved to UserInfoManager, and then updateUI redraws from that
 * cache. Whether the update entry shows depends on the app config JSON cached in MmkvCache. A
 * "loginCallBack" bus event reruns initView so the card reflects the new session.
 */
package com.torsavio.module_mine.modules.mine

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.base.BaseVMFragment
import com.video.basic.dialog.MarsUpdateCheckDialog
import com.video.basic.global.Scheme
import com.video.basic.model.AppConfigModel
import com.video.basic.model.UserInfoModel
import com.video.basic.utils.AppUtil
import com.video.webview.WebActivity
import app.mine.databinding.MineFragmentBinding
import com.video.mars.R
import app.common.UserInfoManager
import app.common.image.loadCircleImage
import app.common2.MmkvCache
import app.common2.setVisible
import app.dialog2.CustomerServiceDialog

@Route(path = "/mine/MineFragment")
class MineFragment : BaseVMFragment<MineFragmentBinding, MineViewModel>() {

    override fun initView() {
        binding?.refreshLayout?.setColorSchemeResources(R.color.color_main)
        binding?.refreshLayout?.setOnRefreshListener {
            loadData()
        }

        // Draws from whatever is already cached, before any fetch has finished.
        updateUI()
    }

    override fun initListener() {
        super.initListener()
        binding?.userInfoBg?.setOnClickListener {
            onPersonalCenterClick()
        }
        binding?.addOfficialAccountText?.setOnClickListener {
            onArticleClick()
        }
        binding?.feedbackText?.setOnClickListener {
            onFeedbackClick()
        }
        binding?.joinGroupText?.setOnClickListener {
            onGroupClick()
        }
        binding?.inVisitText?.setOnClickListener {
            onInviteClick()
        }
        binding?.lookRightText?.setOnClickListener {
            onMemberCenterClick()
        }
        binding?.historyOrderText?.setOnClickListener {
            onPurchaseHistoryClick()
        }
        binding?.updateText?.setOnClickListener {
            onUpdateCheckClick()
        }
        // The refresh spinner is cleared only in onComplete, so it keeps spinning until that
        // callback fires.
        viewModel?.userInfoLiveData?.observe(this, onSuccess = {
            updateUserInfo(it)
        }, onError = {
            showToast(it)
        }, onComplete = {
            binding?.refreshLayout?.isRefreshing = false
        })
        // Rerunning initView re-registers the refresh listener and redraws from the cache; it does
        // not start a fetch.
        LiveEventBus.get<Boolean>("loginCallBack").observe(this) {
            initView()
        }
    }

    override fun loadData() {
        viewModel?.fetchUserInfo()
    }

    private fun updateUserInfo(userInfoModel: UserInfoModel?) {
        // 用户信息更新
        userInfoModel?.let {
            // Saved first because updateUI and the view-model getters read UserInfoManager, not
            // this model. A null model saves nothing and leaves the screen unchanged.
            UserInfoManager.saveUserInfo(it)
            updateUI()
        }

    }

    private fun updateUI() {
        // 根据 iconRes 设置图标，-1 则隐藏
        val iconRes = viewModel?.getVipIconRes() ?: -1
        // A value of -1, whether from a non-VIP user or a missing view model, becomes a null
        // drawable, so no icon is drawn beside the name.
        val levelDrawable = getDrawableById(iconRes)
        // 用户信息
        binding?.headerImage?.loadCircleImage(UserInfoManager.getUserInfo()?.headPic)
        binding?.userNameText?.text = viewModel?.getDisplayName()
        binding?.userNameText?.setCompoundDrawablesWithIntrinsicBounds(
            levelDrawable, null, null, null
        ) // 图标显示
        // 手机号脱敏
        binding?.bindMobileText?.text = viewModel?.getMobileDisplay()

        binding?.vipDeadlineText?.text = viewModel?.getLevelHint()
        // The member-rights group is shown only to logged-in users.
        binding?.memberRightGroup?.setVisible(UserInfoManager.isLoggedIn())

        // 角标
        binding?.vipTagImage?.setVisible(UserInfoManager.isLoggedIn() && UserInfoManager.isVip())

        binding?.lookRightText?.text = viewModel?.getVipButtonText() // 按钮
        binding?.versionText?.text = "Version 2.5.1"

        var appConfigModel: AppConfigModel? =null
        // A missing or malformed cached config is caught here and leaves appConfigModel null. The
        // three update views then keep their current visibility.
        try {
            appConfigModel = Gson().fromJson(MmkvCache.getString("CONFIG_DATA"), AppConfigModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (appConfigModel!=null){
            // 最新版本高于当前版本 251 时显示更新入口
            val latestVersionCode = AppUtil.getVersionCode(appConfigModel.latestVersion ?: "")
            // For example, a latest code of 252 shows the dot, the version text and the update
            // entry, while 251 or lower hides all three, including the version text.
            binding?.pointView?.setVisible(latestVersionCode > 251)
            binding?.versionText?.setVisible(latestVersionCode > 251)
            binding?.updateText?.setVisible(latestVersionCode > 251)
        }


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown and hidden fragments are not recreated, so the fetch is repeated here each time
        // the fragment becomes visible.
        if (!hidden)
            viewModel?.fetchUserInfo()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getDrawableById(resId: Int): Drawable? {
        if (resId == -1) return null
        return context?.getDrawable(resId)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MineFragmentBinding {
        // The passed inflater and parent are ignored. The binding is inflated from the fragment's
        // own layoutInflater with no parent.
        return MineFragmentBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): MineViewModel {
        return ViewModelProvider(this)[MineViewModel::class.java]
    }

    private fun onPersonalCenterClick() {
        // Each menu route is set on the shared Scheme instance inside apply and then navigated
        // from that same instance.
        Scheme.getInstance().apply { setRoute("/mine/PersonalCenterActivity", true) }.navigateForResult()
    }

    private fun onArticleClick() {
        WebActivity.start(
            activity,
            "https://articles.example/official-account", "蓝莓小站"
        )
    }

    private fun onFeedbackClick() {
        Scheme.getInstance().apply { setRoute("/mine/FeedbackActivity", true) }.navigateForResult()
    }

    private fun onInviteClick() {
        Scheme.getInstance().apply { setRoute("/mine/InviteActivity", true) }.navigateForResult()
    }

    private fun onGroupClick() {
        val qrCode = UserInfoManager.getQrCodeResult()?.groupQRCode
        // Without a cached group QR code, the click does nothing.
        if (qrCode!=null){
            CustomerServiceDialog().showForFragment(this).setContentWithImage("加群领福利", qrCode)
        }

    }

    private fun onPurchaseHistoryClick() {//购买记录
        Scheme.getInstance().apply { setRoute("/mine/PurchaseHistoryActivity", true) }.navigateForResult()
    }

    private fun onMemberCenterClick() {//会员中心
        Scheme.getInstance().apply { setRoute("/mine/MemberCenterActivity", true) }.navigateForResult()
    }

    private fun onUpdateCheckClick() {
        showUpdateDialog()
    }

    private fun showUpdateDialog() {
        // activity!! throws if the fragment is not attached when the entry is tapped.
        MarsUpdateCheckDialog.checkForUpdate(childFragmentManager, activity!!, true)
    }
}
