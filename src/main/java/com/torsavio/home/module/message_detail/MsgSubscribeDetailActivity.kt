/*
 * Shows one message-subscription setting, chosen by the routed messageType, as a single switch
 * with a tip text, and saves toggles to the server. Loading starts in initData and again on
 * pull-to-refresh. The view model posts the result to messageLiveData, which stores the model and
 * redraws the switch, tip and group visibility. Toggling the switch sends a one-entry map keyed by
 * messageType through updateConfig. A failed save flips the switch back using savingChecked, and
 * the load observer's onComplete stops the refresh spinner.
 */
package com.torsavio.home.module.message_detail

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.video.mars.R.color as ColorResources
import app.common2.setVisible
import app.mvvm.VmBindingActivity
import com.video.mars.R.color as ColorRes
import app.home.binding.SubscribeMessageDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.home.model.MessageSubscribeModel
import com.video.basic.model.RoutePathWithParams
import com.video.basic.view.MultiStyleItemView
import com.video.webview.WebActivity
import kotlin.jvm.JvmField

@Route(path = "/home/MsgSubscribeDetailActivity")
class MsgSubscribeDetailActivity : VmBindingActivity<SubscribeMessageDetailBinding, MsgSubscribeDetailViewModel>() {
    /**
     * Filled from the route extras by the generated injector. It picks the branch in refreshUi and
     * is the only key of the saved map.
     */
    @Autowired
    @JvmField
    var messageType: String? = ""
    /**
     * Last loaded settings, null until a load succeeds.
     */
    private var subscribeModel: MessageSubscribeModel? = null
    // The state the last toggle asked for, put back to its opposite if the save fails.
    private var savingChecked = false

    /**
     * Only a value of exactly 1 checks the switch, so null or 0 leaves it off.
     */
    private fun setSwitchItem(value: Int?, title: String) {
        binding?.message?.setLeftTextContent(title)
        binding?.message?.setRightSwitchChecked(value == 1)
    }

    private fun showSubscribeTips() {
        // The tip is built from three parts so that only the middle phrase is tappable; the span
        // covers that whole phrase.
        val tips = SpannableString("提示：开启后，您 ")
        val tipJump = SpannableString("已经添加到直播监测列表(点击前往)")
        tipJump.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLiveMonitorFragment()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@MsgSubscribeDetailActivity, ColorRes.color_008AFF)
                ds.isUnderlineText = false
            }
        }, 0, tipJump.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tipsBottom = SpannableString("中的直播一旦结束，就会第一时间给您推送提醒，每日最多通知3次。")
        // Start from an empty tip so repeated refreshes don't append the text again
        binding?.tip?.text = ""
        binding?.tip?.append(tips)
        binding?.tip?.append(tipJump)
        binding?.tip?.append(tipsBottom)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding?.tip?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openLiveMonitorFragment() {
        // Switches the main tab to the live page and opens its monitor tab
        val routePathWithParams = hashMapOf<String, Any>("tab" to "/live/LiveMonitorFragment")
        val ro = RoutePathWithParams("/live/LiveFragment", routePathWithParams)
        // Posts the tab switch first, then an empty-string event on the monitor channel; receivers
        // are matched only by these channel names.
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(ro)
        LiveEventBus.get<String>("addMonitorVideoSuccess").post("")
    }

    private fun refreshUi() {
        // A null model or null followWx also compares unequal to 0, so the group stays hidden
        // until a loaded value of 0 arrives.
        val isHideGroup = subscribeModel?.followWx != 0
        binding?.groupTip?.setVisible(!isHideGroup)
        // Any other messageType matches no branch and leaves the switch and tip as they are.
        if (messageType == "newsSub") {
            setSwitchItem(subscribeModel?.newsSub, "火星情报局")
            binding?.tip?.setText("提示：开启后，新文章发布第一时间就会给您推送提醒。")
        } else if (messageType == "liveMonitorSub") {
            setSwitchItem(subscribeModel?.liveMonitorSub, "直播监控动态")
            showSubscribeTips()
        } else if (messageType == "includeChannel") {
            setSwitchItem(subscribeModel?.includeChannel, "收录通知")
            binding?.tip?.setText("提示：开启后，您收录的达人，一旦收录结束，就会第一时间给您推送提醒。")
        } else if (messageType == "yesterdayHotLiveFirst") {
            setSwitchItem(subscribeModel?.yesterdayHotLiveFirst, "昨日热门直播")
            binding?.tip?.setText("提示：开启后，每日10点向您推送热门直播榜单第一名。")
        }
    }

    private fun setSubscribeModel(model: MessageSubscribeModel?) {
        this.subscribeModel = model
    }

    private fun saveSwitchState(isChecked: Boolean) {
        // Set before the request so the error observer knows which state to undo.
        savingChecked = isChecked
        val parameters = hashMapOf<String, Int>()
        // A null messageType becomes the key "null" through toString. For example, turning
        // liveMonitorSub on sends {liveMonitorSub=1}.
        parameters[messageType.toString()] = toSwitchValue(isChecked)
        viewModel?.updateConfig(parameters)
    }

    private fun toSwitchValue(value: Boolean): Int = if (value) 1 else 0

    private fun openWeixinArticle() {
        WebActivity.start(
            this@MsgSubscribeDetailActivity,
            "https://news.example/subscribe-guide",
            "示例应用"
        )
    }

    override fun createBinding(): SubscribeMessageDetailBinding? =
        SubscribeMessageDetailBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.swipeRefreshLayout?.setColorSchemeResources(ColorResources.color_main)
    }

    override fun createViewModel(): MsgSubscribeDetailViewModel? = ViewModelProvider(this)[MsgSubscribeDetailViewModel::class.java]

    override fun initData() {
        viewModel?.loadMessageData()
    }

    override fun initObservers() {
        super.initObservers()

        binding?.focusText?.setOnClickListener { openWeixinArticle() }

        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel?.loadMessageData() }

        // Each loaded model replaces the stored one before refreshUi redraws from it.
        viewModel?.messageLiveData?.observe(this, onSuccess = {
            setSubscribeModel(it)
            refreshUi()
        }, onError = { showToast(it) }, onComplete = {
            binding?.swipeRefreshLayout?.isRefreshing = false
        })
        binding?.message?.setOnSwitchCheckedListener(object : MultiStyleItemView.OnSwitchCheckedListener {
            override fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                saveSwitchState(isChecked)
            }
        })
        // Only failures act here: the switch is set to !savingChecked, so a failed switch-on shows
        // off again, while success keeps the user's choice.
        viewModel?.configLiveData?.observe(this, onComplete = { }, onError = {
            binding?.message?.setRightSwitchChecked(!savingChecked)
        }, onSuccess = { })
    }

}
