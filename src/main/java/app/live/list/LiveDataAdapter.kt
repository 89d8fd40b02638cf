/*
 * Binds rows of a paged live-data list whose item views come from the view binding inflated in
 * onCreateDefViewHolder. Each bind sets the avatar, name and self description, then picks the
 * status line: a red "正在直播" label with a red dot while live, or else the formatted end time. The
 * item's isOpenDisplay flag drives both the wrapping of the description and the arrow icon, so
 * changing it and rebinding the row switches between the collapsed and expanded look.
 */
package app.live.list

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.LiveDataModel
import com.video.basic.enum_.LiveStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common.image.loadCircleImage
import app.common2.ClipboardHelper
import app.common2.dpToPx
import app.common2.isVisible
import app.common2.setVisible
import app.live.binding.LiveItemLiveDataBinding
import app.res3.AppResourceIds
import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.string as StringIds
import app.res3.ViewIds

/**
 * 直播数据adapter
 */
class LiveDataAdapter : BaseQuickAdapter<LiveDataModel, BaseViewHolder>(LayoutIds.live_item_live_data), LoadMoreModule {

    /**
     * Arrow size is 4 dp converted to pixels once, then reused for every row.
     */
    private var arrowSize = dpToPx(4)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = LiveItemLiveDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs for every holder created. The ids registered here feed the adapter's child-click
        // callback.
        addChildClickViewIds(ViewIds.ivArrow, ViewIds.tvLiveData)
        return BaseViewHolder(binding.root)
    }

    override fun convert(holder: BaseViewHolder, item: LiveDataModel) {
        holder.getView<ImageView>(ViewIds.ivHeadImage)
            .loadCircleImage(item.liveHeadPic)
        holder.setText(ViewIds.tvVideoName, item.liveNickname)
            .setText(ViewIds.tvSelfDesc, formatSelfDesc(item.selfDesc))

        holder.getView<TextView>(ViewIds.tvUpdateTime).apply {
            if (LiveStatus.isStart(item.liveStatus)) {
                text = "正在直播"
                setTextColor(Color.RED)
                setCompoundDrawablesWithIntrinsicBounds(ClipboardHelper.createStatusDrawable(Color.RED, arrowSize), null, null, null)
            } else {
                // The color is reset and the drawable cleared because a recycled holder may have
                // shown a live row before.
                text = formatUpdateTime(item.liveEndTime)
                setTextColor(this@LiveDataAdapter.context.resources.getColor(ColorIds.color_text_level_3))
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // Collapsed rows keep the description on one line, and open rows let it wrap.
        holder.getView<TextView>(ViewIds.tvSelfDesc).isSingleLine = !item.isOpenDisplay

        holder.getView<ImageView>(ViewIds.ivArrow).apply {
            // The arrow is hidden when liveBriefIntroduction is null or empty. Only a visible
            // arrow gets its up or down icon.
            setVisible(!TextUtils.isEmpty(item.liveBriefIntroduction))
            if (isVisible()) {
                setImageResource(if (item.isOpenDisplay) AppResourceIds.ic_up else AppResourceIds.ic_dw)
            }
        }
    }

    /**
     * 格式化自我简介
     */
    private fun formatSelfDesc(selfDesc: String?): String {
        return context.getString(StringIds.label_self_desc, selfDesc)
    }

    /**
     * 格式化更新时间
     */
    private fun formatUpdateTime(updateTime: String?): String {
        // Every "T" in the time is replaced by a space. A null time becomes "暂无更新时间" before it
        // goes into the label.
        val realUpdateTime = updateTime?.replace("T", " ") ?: "暂无更新时间"
        return context.getString(StringIds.label_update_time, realUpdateTime)
    }
}
