/*
 * Shows live goods conversion rates as percentage text and two horizontal bars, with help popups
 * and an embedded VIP guide. Init inflates the layout and then wires the popups. setData fills the
 * rates and passes the model to the guide. The visibility setters forward to that guide.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsavio.module_live.model.MoodsTranDataModel
import com.video.basic.model.LiveInfoModel
import com.video.mars.R.drawable as DrawableIds
import lib.live.res.databinding.LiveGoodsConversionBinding
import lib.live.res.databinding.LivePopQuestionRightBinding
import lib.basic.core.util.ViewUtils

class LiveGoodsConversionView  @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,def:Int=0): ConstraintLayout(context, attributeSet, def) {
    private var binding: LiveGoodsConversionBinding?=null
    init {
        binding=LiveGoodsConversionBinding.inflate(LayoutInflater.from(context),this,true)
        initPopupWindow()
    }
    /**
     * One PopupWindow and its binding are shared by all three hint icons. Each click rewrites the
     * hint text and then drops the popup under the tapped icon, 8dp to the left, at a fixed 100dp
     * width. Tapping outside dismisses it.
     */
    fun  initPopupWindow(){
        var popBinding=LivePopQuestionRightBinding.inflate(LayoutInflater.from(context))
        var popupWindow=PopupWindow(popBinding.root,ViewUtils.dpToPx(100),ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        binding?.viewerHint?.setOnClickListener {
            popBinding.tvQuestionHint.text="本场直播商品浏览量/本场直播观看人数"
            popupWindow.showAsDropDown(it,-ViewUtils.dpToPx(8),0)
        }
        binding?.salesHint?.setOnClickListener {
            popBinding.tvQuestionHint.text="本场直播商品销量/本场直播商品浏览量"
            popupWindow.showAsDropDown(it,-ViewUtils.dpToPx(8),0)
        }
        binding?.salesViewerHint?.setOnClickListener {
            popBinding.tvQuestionHint.text="本场直播商品销量/本场直播观看人数"
            popupWindow.showAsDropDown(it,-ViewUtils.dpToPx(8),0)
        }
        // Sets the guide's text and image once at construction; setData does not change them.
        binding?.goodShape?.setGuideContent("查看带货漏斗数据需开通VIP或添加分钟级监测", DrawableIds.carrying)
    }
    fun setData(monitorVideo:LiveInfoModel?,data:MoodsTranDataModel?){
        // Each value is shown as its raw string followed by a percent sign, with no rounding.
        binding?.viewClickText?.text="${data?.viewClick}%"
        binding?.tranClickText?.text="${data?.tranClick}%"
        binding?.saleClickText?.text="${data?.saleClick}%"
        // percentages are mapped to a bar scale capped at 1
        var viewScale=(data?.viewClick?.toFloatOrNull()?:(0f))*0.01f
        binding?.viewBar?.scaleX=if (viewScale>=1) 1f else viewScale
        // saleBar is driven by saleClick; tranClick only appears as text and has no bar.
        var tranScale=(data?.saleClick?.toFloatOrNull()?:(0f))*0.01f
        binding?.saleBar?.scaleX=if (tranScale>=1) 1f else tranScale
        binding?.goodShape?.setModel(monitorVideo)
    }

    /**
     * Forwards to the embedded guide, which recomputes its own visibility.
     */
    fun setIsMin(min:Boolean){
        binding?.goodShape?.setIsMin(min)
    }
    fun setIsSelfAdd(isSelfAdd:Boolean){
        binding?.goodShape?.setIsSelfAdd(isSelfAdd)
    }
}
