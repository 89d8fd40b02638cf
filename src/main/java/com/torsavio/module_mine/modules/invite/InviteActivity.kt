/*
 * Shows the user's avatar and nickname, a mini program code image and a list of invited people,
 * with buttons to save or share the share area and to open the member centre. initData fills the
 * header from UserInfoManager, attaches the adapter and asks the view model for the code and up to
 * 200 invite records. initObservers then feeds those results back into the views. Pull-to-refresh
 * reruns initData, and only the list observer's error and complete callbacks stop the refresh
 * spinner.
 */
package com.torsavio.module_mine.modules.invite

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.mars.R
import app.mine.adapter.InvitePersonAdapter
import app.mine.databinding.InviteBinding
import app.mvvm.VmBindingActivity
import app.common.UserInfoManager
import app.common.image.loadCircleImage
import app.common2.BitmapHelper
import app.common2.WxHelper
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.utils.AppUtil
import com.video.basic.view.MyEmptyView

@Route(path = "/mine/InviteActivity")
class InviteActivity: VmBindingActivity<InviteBinding, InviteViewModel>() {
    /**
     * One adapter instance lives for the whole screen, so each refresh reattaches the same object
     * and its rows are replaced, not rebuilt.
     */
    val adapter = InvitePersonAdapter()

    override fun createViewModel(): InviteViewModel = ViewModelProvider(this)[InviteViewModel::class.java]

    override fun createBinding(): InviteBinding = InviteBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        val emptyView = MyEmptyView(this)
        emptyView.setContainerColor(Color.TRANSPARENT)
        // Shown while the list is empty; the transparent container lets the page background show
        // through.
        adapter.setEmptyView(emptyView)
    }

    override fun initData() {
        val userInfo = UserInfoManager.getUserInfo()
        binding?.ivHeader?.loadCircleImage(userInfo?.headPic)
        binding?.tvNikeName?.text = "${userInfo?.nickname}"
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        viewModel?.querySunCode()
        // Requests page 0 with 200 rows in one call, and this screen loads no later pages.
        viewModel?.queryInviteList(pageNo = 0, pageSize = 200)
    }

    override fun initObservers() {
        super.initObservers()
        // A success with a null list leaves the current rows in place.
        viewModel?.invitePersonList?.observe(
            this,
            onSuccess = {
                it?.list?.let { list ->
                    adapter.setList(list)
                }
            },
            onError = { binding?.swipeRefreshLayout?.isRefreshing = false },
            onComplete = { binding?.swipeRefreshLayout?.isRefreshing = false }
        )
        // Errors are swallowed, so a failed load keeps whatever image was shown before.
        viewModel?.sunCode?.observe(
            this,
            onSuccess = { binding?.ivSunCode?.loadCircleImage(it?.result) },
            onError = { }
        )
        // 点击保存图片
        binding?.tvSavePhoto?.setOnClickListener {
            // 截图
            val result = BitmapHelper.saveViewAsImage(binding?.clShareContent)
            // The captured area is clShareContent, the same view that the share action sends.
            showToast(if (result) "图片保存成功" else "图片保存失败")
        }
        // 点击 分享
        binding?.tvShareFriends?.setOnClickListener {
            with(AppUtil) {
                checkLogin {
                    WxHelper().shareMiniProgram(
                        MiniProgramRoute.HOME.buildSceneUrl(),
                        "我正在用的视频号工具，送你3天VIP",
                        binding?.clShareContent
                    )
                }
            }
        }
        // One shared listener instance is reused, since it holds no per-screen state.
        binding?.tvQueryVipInfo?.setOnClickListener(OpenMemberCenterListener.instance)
        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.color_main)
        // A refresh repeats the whole of initData: header, layout manager, adapter and both
        // requests.
        binding?.swipeRefreshLayout?.setOnRefreshListener { initData() }
    }
}
