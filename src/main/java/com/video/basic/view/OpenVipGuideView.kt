/*
 * A guide banner, inflated through view binding, that opens the member-centre route when its open
 * button is tapped. Its visibility follows the account state: each time it becomes visible it
 * re-checks VIP and login status and shows or hides itself to match. A no-op click listener on the
 * root keeps taps from reaching views underneath.
 */
package com.video.basic.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.mars.R.styleable as StyleableRes
import app.common.UserInfoManager
import app.binding.LayoutVipGuideBinding
import app.common2.ClipboardHelper
import app.common2.LogUtil
import app.common2.isVisible
import app.common2.setVisible
import com.video.basic.global.Scheme

class OpenVipGuideView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0,
) : ConstraintLayout(context, attr, def) {
    private var binding: LayoutVipGuideBinding? = null
    /**
     * Fallback inner margin derived from 12 through ClipboardHelper.toPx, used when
     * ovgv_innerMargin is absent.
     */
    private val innerMarginDefault = ClipboardHelper.toPx(context, 12)


    init {
        binding = LayoutVipGuideBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attr)
        bindListeners()
    }

    /**
     * Edits the background view's existing params in place; the cast requires them to be
     * ConstraintLayout params, and binding is assigned in init before this runs.
     */
    private fun setInnerMargin(innerMargin: Int) {
        (binding?.vOpenGuideBg?.layoutParams as LayoutParams).apply {
            marginStart = innerMargin
            marginEnd = innerMargin
        }
    }


    fun applyAttributes(attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, StyleableRes.OpenVipGuideView)
        val innerMargin: Int = ta.getDimensionPixelSize(
            StyleableRes.OpenVipGuideView_ovgv_innerMargin,
            innerMarginDefault
        )
        setInnerMargin(innerMargin)
        ta.recycle()
    }

    fun bindListeners() {
        binding?.tvOpenNow?.setOnClickListener {
            openMemberCenter()
        }

        // 避免点击穿透
        this.setOnClickListener(NoOpClickListener)
    }

    fun openMemberCenter() {
        val scheme = Scheme.getInstance()
        // The route is set on the instance from getInstance before navigateForResult is called on
        // that same instance.
        scheme.setRoute("/mine/MemberCenterActivity", true)
        scheme.navigateForResult()
    }

    fun syncVipState() {
        val isVip = UserInfoManager.isVip()
        val currentVisibility = isVisible()

        // A VIP user hides a visible banner, a logged-out non-VIP user also hides it, and a
        // logged-in non-VIP user shows a hidden one; visibility is written only when it differs
        // from the current value.
        if (isVip) {
            // 用户已是 VIP，强制隐藏（如果当前可见）
            if (currentVisibility) {
                setVisible(false)
                LogUtil.logError(msg = "更新了view false")
            }
        } else {
            val loginState = UserInfoManager.isLoggedIn()
            LogUtil.logError(msg = "isLogin = $loginState")

            if (!loginState && currentVisibility) {
                setVisible(false)
            } else if (loginState && !currentVisibility) {
                setVisible(true)
            }
        }
    }

    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Showing the banner from syncVipState re-enters this callback, but the second sync finds
        // it already visible and changes nothing; the callback also fires when an ancestor's
        // visibility changes, with changedView set to that ancestor.
        if (visibility == android.view.View.VISIBLE) {
            LogUtil.logError(msg = "需要刷新")
            syncVipState()
        }
    }

    private object NoOpClickListener : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View) = Unit // 空实现，避免点击穿透
    }

}
