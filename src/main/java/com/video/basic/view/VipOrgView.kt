/*
 * Inflates a view-binding layout and attaches it to this view. Tapping its tvOpenVIP view opens
 * the MemberCenterActivity route through the Scheme singleton.
 */
package com.video.basic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.global.Scheme
import app.binding.ViewVipOrgBinding

// 会员身份信息 显示控件
class VipOrgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: ViewVipOrgBinding? = null

    init {
        binding = ViewVipOrgBinding.inflate(LayoutInflater.from(context), this, true)
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding?.tvOpenVIP?.setOnClickListener { openMemberCenter() }
    }

    private fun openMemberCenter() {
        val scheme = Scheme.getInstance()
        // The route is set with navigateTo and only launched by start, so both calls are needed in
        // this order.
        scheme.navigateTo("/mine/MemberCenterActivity", true)
        scheme.start()
    }
}
