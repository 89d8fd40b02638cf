/*
 * Shows a VIP guide overlay for the goods-funnel chart, and hides or shows itself from login state
 * and two flags. The host sets the flags through setIsMin and setIsSelfAdd, and each setter
 * re-runs refreshVisibility. setModel and setGuideContent pass data straight to the inner guide
 * view and image.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.model.LiveInfoModel
import lib.live.res.databinding.ChartVipGoodShapeBinding
import lib.basic.core.member.MemberHelper
import lib.basic.core.util.ViewUtils

class ChartVipGoodShapeView  @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=0
): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both flags start false, so until a setter runs, refreshVisibility shows the view exactly
     * when no member is logged in.
     */
    private var isSelfAdd:Boolean=false
    private var isMin:Boolean=false


    private var binding:ChartVipGoodShapeBinding?=null
    /**
     * Visibility is set once here from login state only; the flags are applied later by
     * refreshVisibility.
     */
    init {
        binding=ChartVipGoodShapeBinding.inflate(LayoutInflater.from(context),this,true)
        binding?.apply {
            ViewUtils.setVisible(this@ChartVipGoodShapeView,!MemberHelper.isLogin())
        }
    }
    fun setGuideContent(tipText:String?,@DrawableRes resId: Int){
        binding?.apply {
            image.setImageResource(resId)
            guideView.setTipText(tipText)
        }
    }
    /**
     * Logged in always hides the view. When logged out, it hides only if both isSelfAdd and isMin
     * are true. For example, isSelfAdd=true with isMin=false shows it, and isSelfAdd=false shows
     * it whatever isMin is.
     */
    fun refreshVisibility(){
        if (MemberHelper.isLogin()){
            ViewUtils.setVisible(this@ChartVipGoodShapeView,false)
        }else {
            if (isSelfAdd){
                if (isMin ){
                    ViewUtils.setVisible(this@ChartVipGoodShapeView,false)
                }else{
                    ViewUtils.setVisible(this@ChartVipGoodShapeView,true)
                }

            }else{
                ViewUtils.setVisible(this@ChartVipGoodShapeView,true)
            }
        }
    }

    fun setIsMin(min:Boolean){
        isMin=min
        refreshVisibility()
        // The guide view gets the new isMin value after the visibility refresh has run.
        binding?.guideView?.setPendingVisible(isMin)


    }
    fun setIsSelfAdd(selfAdd:Boolean){
        isSelfAdd=selfAdd
        refreshVisibility()
    }
    fun setModel(monitorVideo:LiveInfoModel?){
        binding?.guideView?.setMonitorVideo(monitorVideo)
    }

}
