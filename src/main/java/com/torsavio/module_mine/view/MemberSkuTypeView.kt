/*
 * Three-tab selector over the left, center and right texts, tracked by an index from 0 to 2.
 * Clicks and setPosition change the index, and updateStyle then swaps the background drawable,
 * highlights the chosen text and reports the index to the listener. The listener is still null
 * while init runs, so the first styling reports nothing. To receive the current choice, set the
 * listener and then call setPosition or refresh.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.mine.common.R
import app.mine.common.databinding.ViewMemberSkuTypeBinding

//会员套餐选择控件
class MemberSkuTypeView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), View.OnClickListener {

    private var binding: ViewMemberSkuTypeBinding? = null

    //点击监听器
    private var skuListener: OnSkuSelectListener? = null

    /**
     * Selected index: 0 is left, 1 is center and 2 is right. The selector starts on the right tab.
     */
    private var position = 2

    //构造方法
    init {
        //加载视图
        binding = ViewMemberSkuTypeBinding.inflate(LayoutInflater.from(context), this, true)
        // Styling has to come after inflation, because updateStyle reads the bound views.
        refresh()
        initListeners()
    }

    fun initListeners() {
        binding?.leftText?.setOnClickListener(this)
        binding?.centerText?.setOnClickListener(this)
        binding?.rightText?.setOnClickListener(this)
    }

    fun refresh() {
        updateStyle()
    }

    //更新选项卡样式
    fun updateStyle() {
        // Both callback arguments carry the same index, so position 1 gives onSkuSelected(1, 1). A
        // position outside 0 to 2 matches no branch, so neither the style nor the listener
        // changes.
        when (position) {
            0 -> {
                binding?.background?.setBackgroundResource(R.drawable.vip_navbg1)
                binding?.leftText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_level_1))
                binding?.centerText?.setTextColor(ContextCompat.getColor(context, R.color.color_FFE1A7))
                binding?.rightText?.setTextColor(ContextCompat.getColor(context, R.color.color_FFE1A7))
                skuListener?.onSkuSelected(0, position)
            }
            1 -> {
                binding?.background?.setBackgroundResource(R.drawable.vip_navbg2)
                binding?.leftText?.setTextColor(ContextCompat.getColor(context, R.color.color_FFE1A7))
                binding?.centerText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_level_1))
                binding?.rightText?.setTextColor(ContextCompat.getColor(context, R.color.color_FFE1A7))
                skuListener?.onSkuSelected(1, position)
            }
            2 -> {
                binding?.background?.setBackgroundResource(R.drawable.vip_navbg3)
                binding?.leftText?.setTextColor(ContextCompat.getColor(context, R.color.color_FFE1A7))
                binding?.centerText?.setTextColor(ContextCompat.getColor(context, R.color.color_FFE1A7))
                binding?.rightText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_level_1))
                skuListener?.onSkuSelected(2, position)
            }
        }
    }

    //设置点击监听
    fun setOnSkuSelectListener(skuListener: OnSkuSelectListener) {
        // Setting the listener does not by itself report the current selection.
        this.skuListener = skuListener
    }

    override fun onClick(v: View?) {
        // Matches the bound views leftText, centerText and rightText; a click from any other view
        // keeps the current position but still restyles and notifies the listener.
        when (v) {
            binding?.leftText -> {
                position = 0
            }
            binding?.centerText -> {
                position = 1
            }
            binding?.rightText -> {
                position = 2
            }
        }
        updateStyle()
    }

    //设置选中位置
    fun setPosition(position: Int) {
        // The value is stored unchecked, so an out-of-range index stays until a tab click replaces
        // it.
        this.position = position
        updateStyle()
    }

    //会员子菜单选中接口
    interface OnSkuSelectListener {
        fun onSkuSelected(type:Int, position: Int)
    }
}
