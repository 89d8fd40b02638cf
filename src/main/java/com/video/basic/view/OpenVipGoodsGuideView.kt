/*
 * A ConstraintLayout banner that inflates the VIP guide layout and decides its own visibility from
 * membership and login state. refreshMode records which of the two refresh paths ran last: member
 * guide (0) or live-room guide (1). setPendingVisible and onVisibilityChanged both rerun that
 * path. In member mode a stored vipFlag overrides everything else. pendingVisible can override the
 * shown state for a hidden, logged-in non-member. The two buttons route through Scheme to the
 * member center or the add-live-monitor screen.
 */
package com.video.basic.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.R
import com.video.basic.account.MemberHelper
import com.video.basic.databinding.OpenVipGuideBinding
import com.video.basic.global.Scheme
import com.video.basic.model.ListModel
import com.video.basic.model.LiveInfoModel
import com.video.basic.utils.ClipboardUtil
import com.video.basic.utils.Logger
import com.video.basic.utils.ViewUtils

class OpenVipGoodsGuideView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, def: Int = 0) : ConstraintLayout(context, attr, def) {

    private var binding: OpenVipGuideBinding? = null
    /**
     * 12 dp converted to pixels; it is the fallback inner margin when the ovgv_innerMargin
     * attribute is absent. It is declared above init, so it is ready when init reads it.
     */
    private val defaultMargin = ClipboardUtil.dip2px(context, 12)

    private var vipFlag: ListModel.VipFlagModel? = null
    /**
     * Null means no override; once set it stays until replaced, since nothing resets it.
     */
    private var pendingVisible: Boolean? = null

    /**
     * 刷新模式0:vip 1 直播间
     */
    private var refreshMode = 0
    fun setVipFlag(vipFlag: ListModel.VipFlagModel?) {
        // A null flag is ignored, so any earlier flag stays in effect.
        if (vipFlag == null) return
        this.vipFlag = vipFlag
        // vipStatus 1 hides the banner; any other value shows it, for example 0 shows.
        ViewUtils.setVisible(this, vipFlag.vipStatus != 1)
    }

    private var monitorVideo: LiveInfoModel? = null

    fun setMonitorVideo(monitorVideo: LiveInfoModel?) {
        this.monitorVideo = monitorVideo
    }

    /**
     * Stores the override, then reruns whichever refresh path matches the current mode so the
     * value takes effect at once.
     */
    fun setPendingVisible(pending: Boolean) {
        this.pendingVisible = pending
        if (refreshMode == 0)
            refreshMemberGuide()
        else
            refreshLiveGuide()

    }

    /**
     * Writes the same pixel value to both start and end margins of the content layout's existing
     * params.
     */
    private fun setInnerMargin(innerMargin: Int) {
        (binding?.contentLayout?.layoutParams as LayoutParams).apply {
            marginStart = innerMargin
            marginEnd = innerMargin
        }
    }

    fun setTipText(tipStr: String?) {
        // Null or empty text leaves the tip that is currently shown.
        if (!TextUtils.isEmpty(tipStr)) {
            binding?.tipText?.apply { text = tipStr }
        }
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OpenVipGuideView)
        val innerMargin = a.getDimensionPixelSize(R.styleable.OpenVipGuideView_ovgv_innerMargin, defaultMargin)
        setInnerMargin(innerMargin)
        // The typed array is recycled only after the dimension has been read.
        a.recycle()
    }

    init {
        // Inflation must come first, because applyAttributes and initListeners both go through
        // binding.
        binding = OpenVipGuideBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attr)
        initListeners()
    }

    fun initListeners() {
        binding?.openButton?.setOnClickListener { openMemberCenter() }
        binding?.monitorButton?.setOnClickListener { openMonitorPage() }
        // The empty root listener makes the banner clickable, so taps on its background are
        // consumed here instead of reaching views behind it.
        setOnClickListener(NoOpClickListener)
    }

    fun openMonitorPage() {
        Scheme.getInstance().apply {
            build("/live/AddLiveMonitorActivity", true)
            append("monitorType", 1)
            // Passes whatever monitorVideo was last set, which may be null.
            append("monitorVideo", monitorVideo)
            navigation()
        }
    }

    fun openMemberCenter() {
        Scheme.getInstance().apply {
            build("/mine/MemberCenterActivity", true)
            navigation()
        }
    }

    /**
     * Example: a logged-in member whose membership has not expired always ends visible, with the
     * upgrade label and button text, even if it was already shown. An expired member or a
     * logged-out user is hidden.
     */
    fun refreshLiveGuide() {
        refreshMode=1
        val isMember = MemberHelper.isMember()
        val isMemberExpire = MemberHelper.isMemberExpired()
        val isShow = ViewUtils.isVisible(this)
        if (isMember) {
            if (isMemberExpire) {//是member但是过期了
                if (isShow) {//目前是显示状态，隐藏
                    ViewUtils.setVisible(this, false)
                    Logger.debug("更新了view false")
                }
            } else {//是member并且在有效期内
                //不管是否显示都支持刷新显示内容
                ViewUtils.setVisible(this, true)
                binding?.tipText?.text = context.getString(R.string.label_update_vip_guide)
                binding?.openButton?.apply { text = "立即升级" }
            }
        } else {//如果非member看，是否登陆
            val isLogin = MemberHelper.isLogin()
            Logger.debug("isLogin = $isLogin")
            if (!isLogin) {//非登陆状态，需隐藏
                if (isShow)//之前是显示状态 隐藏
                    ViewUtils.setVisible(this, false)
            } else {//非member并且已登陆
                if (isShow) {//之前是显示状态的，不需要更新
                } else {//之前是隐藏的，要显示
                    // When an override exists it alone decides visibility, and the return skips
                    // the text updates, so the earlier texts stay.
                    pendingVisible?.apply {//如果有待定的显示状态
                        //按照最新状态刷新
                        ViewUtils.setVisible(this@OpenVipGoodsGuideView, this)
                        return
                    }
                    //重新更新显示内容
                    binding?.tipText?.text = context.getString(R.string.label_open_vip_guide)
                    binding?.openButton?.text = context.getString(R.string.label_open_now)
                    ViewUtils.setVisible(this, true)
                }
            }
        }
    }
    /**
     * In member mode, a stored vipFlag wins. setVipFlag decides visibility and the return skips
     * the membership and login checks entirely.
     */
    fun refreshMemberGuide() {
        refreshMode=0
        vipFlag?.apply {
            setVipFlag(this)
            return
        }
        val isMember = MemberHelper.isMember()
        val isShow = ViewUtils.isVisible(this)
        // Any member hides the banner here, whether or not the membership has expired.
        if (isMember) {//如果是member此处不做该弹窗
            if (isShow) {
                ViewUtils.setVisible(this, false)
                Logger.debug("更新了view false")
            }
        } else {//如果非member看，是否登陆
            val isLogin = MemberHelper.isLogin()
            Logger.debug("isLogin = $isLogin")
            if (!isLogin) {//非登陆状态，需隐藏
                if (isShow)
                    ViewUtils.setVisible(this, false)
            } else {//非member并且已登陆
                if (isShow) {//之前是显示状态的，不需要更新

                } else {//之前是隐藏的，要显示
                    pendingVisible?.apply {//如果有待定的显示状态
                        //按照最新状态刷新
                        ViewUtils.setVisible(this@OpenVipGoodsGuideView, this)
                        return
                    }
                    // Unlike live mode, this path does not rewrite the tip or button text.
                    ViewUtils.setVisible(this, true)
                }
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only a change to VISIBLE triggers a refresh, using the mode of the last refresh call;
        // hiding does nothing.
        if (visibility == View.VISIBLE) {
            Logger.debug("需要刷新")
            if (refreshMode==0)
                refreshMemberGuide()
            else {
                refreshLiveGuide()
            }
        }
    }

    /**
     * A stateless shared instance, so every banner reuses the same listener.
     */
    private object NoOpClickListener : OnClickListener {
        override fun onClick(v: View?) {}
    }
}
