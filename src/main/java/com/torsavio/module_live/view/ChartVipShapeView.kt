/*
 * Shows a VIP guide overlay for a chart, with the same setters as the goods variant but a stricter
 * visibility rule. Each setter stores its flag and re-runs refreshVisibility.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import lib.live.res.databinding.ChartVipShapeBinding
import lib.basic.core.member.MemberHelper
import lib.basic.core.util.ViewUtils

class ChartVipShapeView @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=0
):ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ChartVipShapeBinding?=null
    private var selfAdded=false
    private var minimized=false
    /**
     * Init shows the view whenever the user is logged out, but the first setter call reapplies the
     * full rule below.
     */
    init {
        binding= ChartVipShapeBinding.inflate(LayoutInflater.from(context),this,true)
        binding?.apply {
            ViewUtils.setVisible(this@ChartVipShapeView,!MemberHelper.isLogin())
        }
    }
    fun setGuideContent(tipText:String?,@DrawableRes resId: Int){
        binding?.apply {
            image.setImageResource(resId)
            guideView.setTipText(tipText)
        }
    }
    /**
     * The view is visible only when all three hold: logged out, not self-added and minimized. With
     * the default flags (both false), a logged-out user sees it hidden after the first refresh.
     * With minimized=true and selfAdded=false, it shows.
     */
    fun refreshVisibility(){
        binding?.apply {
            ViewUtils.setVisible(this@ChartVipShapeView, !MemberHelper.isLogin() && !selfAdded && minimized)
        }
    }

    fun setIsMin(min:Boolean){
        minimized=min
        refreshVisibility()
        // The guide view gets the minimized value after visibility has been recomputed.
        binding?.guideView?.setPendingVisible(minimized)


    }
    fun setIsSelfAdd(isSelfAdd:Boolean){
        selfAdded=isSelfAdd
        refreshVisibility()
    }
}
