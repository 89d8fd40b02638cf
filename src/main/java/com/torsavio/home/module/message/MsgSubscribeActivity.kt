/*
 * Shows the message subscription switches, with their states supplied by MsgSubscribeViewModel.
 * Data is requested on every onResume and on each pull-to-refresh. Each successful result is
 * stored in subscribeModel and then drawn onto the four rows and the follow tip. When followWx is
 * 0, every row shows a locked label and taps do nothing. Otherwise a tap opens the detail screen
 * for that row's message type.
 */
package com.torsavio.home.module.message

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.mvvm.VmBindingActivity
import app.common2.setVisible
import com.video.mars.R
import app.home.binding.SubscribeMessageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.home.model.MessageSubscribeModel
import com.video.basic.global.Scheme
import com.video.basic.view.MultiStyleItemView
import com.video.webview.WebActivity

@Route(path = "/home/MsgSubscribeActivity")
class MsgSubscribeActivity : VmBindingActivity<SubscribeMessageBinding, MsgSubscribeViewModel>() {

    /**
     * Latest loaded settings, null until the first success. Both the row drawing and the tap
     * handler read it.
     */
    private var subscribeModel: MessageSubscribeModel? = null

    override fun createBinding(): SubscribeMessageBinding {
        return SubscribeMessageBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): MsgSubscribeViewModel {
        return ViewModelProvider(this)[MsgSubscribeViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 设置刷新控件的颜色
        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.color_main)
    }
    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
        // The model must be stored before refreshSwitchStates runs, because that method and
        // updateSwitchState read this field, not the callback argument.
        viewModel?.messageData?.observe(this,
            onSuccess=	{ data ->
                setSubscribeModel(data)
                refreshSwitchStates()
            },
            onError={ error ->
                showToast(error)
            },
            onComplete={
                binding?.swipeRefreshLayout?.isRefreshing = false
            }

        )

        binding?.focusText?.setOnClickListener {
            openArticle()
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel?.loadMessageData()
        }

        // Each type string matches the model field that drives the same row in
        // refreshSwitchStates.
        binding?.information?.setOnClickListener {
            openSubscribeDetail("newsSub")
        }

        binding?.includedNotification?.setOnClickListener {
            openSubscribeDetail("includeChannel")
        }

        binding?.yesterdayTip?.setOnClickListener {
            openSubscribeDetail("yesterdayHotLiveFirst")
        }

        binding?.liveDynamic?.setOnClickListener {
            openSubscribeDetail("liveMonitorSub")
        }
    }

    /**
     * This also runs when coming back from the detail screen, so changes made there are shown
     * here.
     */
    override fun onResume() {
        super.onResume()
        // 每次页面显示时刷新数据
        viewModel?.loadMessageData()
    }

    fun openArticle() {
        // 直接打开微信公众号文章链接
        WebActivity.start(
            this,
            "https://mp.weixin.qq.com/s/exampleArticleId",
            "青柠视界"
        )
    }

    // 设置消息订阅数据模型
    fun setSubscribeModel(model: MessageSubscribeModel?) {
        subscribeModel = model
    }

    // 刷新所有开关状态显示
    fun refreshSwitchStates() {
        // 根据当前的followWx值设置引导提示的显示/隐藏
        binding?.groupTip?.setVisible(subscribeModel?.followWx == 0)

        // Before any data arrives, followWx is null rather than 0, so the rows skip the locked
        // style and use their normal states.
        updateSwitchState(binding?.information, subscribeModel?.newsSub)
        updateSwitchState(binding?.includedNotification, subscribeModel?.includeChannel)
        updateSwitchState(binding?.yesterdayTip, subscribeModel?.yesterdayHotLiveFirst)
        updateSwitchState(binding?.liveDynamic, subscribeModel?.liveMonitorSub)
    }

    fun updateSwitchState(
        switchView: MultiStyleItemView?,
        isOpen: Int?
    ) {
        // 如果未关注，显示"关注解锁"样式
        if (subscribeModel?.followWx == 0) {
            // The locked style overrides the row's own flag, and the return skips the when below.
            switchView?.setRightTextContent("关注解锁")
            switchView?.setRightTextTextColor(ContextCompat.getColor(this, R.color.white))
            switchView?.setRightTextBackgroundResource(R.drawable.shape_bg_cdcdcd_round_15)
            return
        }

        // 已关注的正常状态显示
        when (isOpen) {
            // Only 0 counts as off. Any other number, or null as before the first load, shows the
            // enabled style.
            0 -> {
                switchView?.setRightTextContent("去开启")
                switchView?.setRightTextTextColor(ContextCompat.getColor(this, R.color.white))
                switchView?.setRightTextBackgroundResource(R.drawable.shape_bg_00beff_008aff_round_15)
            }

            else -> {
                switchView?.setRightTextContent("已开启")
                switchView?.setRightTextTextColor(ContextCompat.getColor(this, R.color.color_008AFF))
                switchView?.setRightTextBackgroundResource(R.drawable.shape_bg_frame_008aff_round_15)
            }
        }
    }

    fun openSubscribeDetail(type: String) {
        // 如果未关注，不跳转
        if (subscribeModel?.followWx == 0) {
            // A null model is not treated as unfollowed, so taps before the first load still
            // navigate.
            return
        }

        Scheme.getInstance().apply {
            setRoute("/home/MsgSubscribeDetailActivity")
            putExtra("messageType", type)
            // The new states appear through the reload in onResume when this screen comes back.
            navigateForResult()
        }
    }
}
