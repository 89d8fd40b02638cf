/*
 * Shows creator overview stats as tiles, with a number on top and a name below. Each tile has its
 * own background and a shared fixed width, and its number is coloured with the model's lineColor
 * when selected.
 */
package app.video.adapter

import app.common2.ClipboardHelper
import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import app.common.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView
import com.video.video.model.OverviewModel

/**
 * 创作者数据总览
 *
 */
class OverviewAdapter : BaseQuickAdapter<OverviewModel.DataModel,BaseViewHolder>(LayoutIds.video_layout_item_overview) {
    /**
     * Computed once at construction as screen width minus ClipboardHelper.toPx(46), divided by 3
     * with integer division; for example, a 1080 px screen with toPx giving 138 yields 314.
     */
    @JvmField
    var itemWidth = (ClipboardHelper.getScreenWidth(AppUtil.getApplicationContext())-ClipboardHelper.toPx(AppUtil.getApplicationContext(),46))/3
    override fun convert(holder: BaseViewHolder, model: OverviewModel.DataModel) {
        val multiLineTextView = holder.getView<MultiLineTextView>(ViewIds.mtvItem)
        multiLineTextView.setTopViewText(model.value)//数字
        multiLineTextView.setBottomViewText(model.name ?: "")//名称
        multiLineTextView.setBackgroundResource(model.backgroundRes)//背景
        multiLineTextView.setSelected(model.selected)//当前项是否被选中
        multiLineTextView.setTopViewColor(if (model.selected) model.lineColor else context.resources.getColor(ColorIds.color_text_level_1))//数字颜色
        // Written into the existing layout params, so every tile takes the same itemWidth.
        multiLineTextView.layoutParams.width = itemWidth
    }

}
