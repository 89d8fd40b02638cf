/*
 * Shows either two tool entries or, in their place, a promotional image. The helper entry launches
 * a mini program through WxHelper, and the prompter entry navigates to an in-app route.
 * setCurrentSelectedSku stores the SKU and calls refreshState, which chooses between image and
 * entries by VIP status and SKU selection and also sets the VIP tag on the title. Until that first
 * call, the visibility defined in the inflated layout stays in place.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.UserInfoManager
import app.common2.WxHelper
import app.common2.setVisible
import com.video.mars.R
import app.mine.databinding.EffectItemBinding
import app.mine.databinding.MemberEffectToolBinding
import com.torsavio.module_mine.model.MemberCenterModel
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.global.Scheme

class MemberEffectToolView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private var selectedSku: String? = null
    var binding: MemberEffectToolBinding? = null
    private var helperItem: EffectItemBinding? = null
    private var zalvalixItem: EffectItemBinding? = null


    init {
        // Inflated with attachToParent set to true, so the binding's root is added straight into
        // this view.
        binding = MemberEffectToolBinding.inflate(LayoutInflater.from(context), this, true)
        // setupItems must run first. setupClicks reads helperItem and zalvalixItem, which stay
        // null until setupItems assigns them, and the buttons would then get no listeners.
        setupItems()
        setupClicks()

    }

    private fun setupItems() {
        helperItem = binding?.helperLayout
        zalvalixItem = binding?.promptLayout

        helperItem?.apply {
            icon?.setImageResource(R.mipmap.icon_pay_success_helper)
            nameText?.text = "蓝鲸小助手"
            descText?.text = "直播场控必备"
        }

        zalvalixItem?.apply {
            icon?.setImageResource(R.mipmap.icon_pay_success_prompt)
            nameText?.text = "蓝鲸提词器"
            descText?.text = "录播直播不忘词"

        }

    }

    private fun setupClicks() {
        helperItem?.toUseText?.setOnClickListener { openLiveHelper() }
        zalvalixItem?.toUseText?.setOnClickListener { openZalvalix() }
    }

    private fun isSkuEmpty(): Boolean = TextUtils.isEmpty(selectedSku)


    private fun openLiveHelper() {
        WxHelper.launchMiniProgram(context, MiniProgramRoute.LIVE_HELPER.pageUrl)
    }


    private fun openZalvalix() {
        // Sets the route on the shared instance returned by getInstance before navigating.
        Scheme.getInstance().apply {
            setRoute("/zalvalix/ZalvalixMainActivity")
        }.navigateForResult()
    }


    /**
     * 刷新UI状态
     */
    private fun refreshState() {
        // Only a non-VIP user with no selected SKU gets the promotional image and loses both
        // entries. A non-VIP user with a SKU sees the entries labelled 去查看, and a VIP sees 去使用.
        if (!UserInfoManager.isVip() && isSkuEmpty()) {
            binding?.imageView?.apply {
                setImageResource(R.mipmap.efficiencyenhancing)
                setVisible(true)
            }
            helperItem?.root?.setVisible(false)
            zalvalixItem?.root?.setVisible(false)

        } else {
            binding?.imageView?.setVisible(false)
            helperItem?.root?.setVisible(true)
            zalvalixItem?.root?.setVisible(true)
            val buttonText = if (UserInfoManager.isVip()) "去使用" else "去查看"

            helperItem?.toUseText?.text = buttonText
            zalvalixItem?.toUseText?.text = buttonText
        }
        // The trailing title tag appears only for non-VIP users, and passing 0 clears that
        // position.
        binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (UserInfoManager.isVip()) 0 else R.mipmap.tag_tixtvip,
            0
        )
    }

    fun setCurrentSelectedSku(skuId: String?) {
        selectedSku = skuId
        refreshState()
    }

    fun setUserInfo(memberModel: MemberCenterModel?) {

    }
}
