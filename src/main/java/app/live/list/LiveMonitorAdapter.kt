/*
 * Binds LiveInfoModel rows for a load-more list of monitored live accounts: an avatar, a nickname,
 * a self-description that can collapse to one line, a live badge and a coloured monitor-status
 * label. Three status dots are built once in init from the constructor's context and are reused by
 * every bind. convert resets each view on every bind so that a recycled row shows only the current
 * item. Clicks on the arrow, continue and live-list views reach the adapter's child-click
 * listener.
 */
package app.live.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common2.ClipboardHelper
import app.common2.dpToPx
import app.common.image.ImageLoader
import app.common2.isVisible
import app.common2.setVisible
import app.res3.AppResourceIds
import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import app.res3.ViewIds
import app.live.binding.LiveItemLiveMonitorBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.enum_.LiveStatus
import com.video.basic.enum_.MonitorStatus
import com.video.basic.model.LiveInfoModel
import com.chad.library.adapter.base.module.LoadMoreModule

class LiveMonitorAdapter(context: Context?) :
    BaseQuickAdapter<LiveInfoModel, BaseViewHolder>(LayoutIds.live_item_live_monitor), LoadMoreModule {
    /**
     * Built once in init and shared by every row; the live badge also uses it.
     */
    private var monitoringDrawable: Drawable? = null
    private var noMonitorDrawable: Drawable? = null
    private var monitorEndDrawable: Drawable? = null

    init {
        // All three dots share this 6dp size. If the context is null, each colour argument passed
        // to createStatusDrawable is null.
        val dp = dpToPx(6)
        monitoringDrawable =
            ClipboardHelper.createStatusDrawable(context?.resources?.getColor(ColorIds.color_FF0000), dp)
        noMonitorDrawable =
            ClipboardHelper.createStatusDrawable(context?.resources?.getColor(ColorIds.color_0091ff), dp)
        monitorEndDrawable =
            ClipboardHelper.createStatusDrawable(context?.resources?.getColor(ColorIds.color_text_level_4), dp)
    }

    override fun convert(holder: BaseViewHolder, item: LiveInfoModel) {
        ImageLoader.loadImage(item.headPic, holder.getView(ViewIds.ivHeader))

        // A collapsed item shows its description on one line, and an expanded item lets it wrap.
        holder.getView<TextView>(ViewIds.tvDesc).isSingleLine = !item.isOpenDisplay
        val ivArrow = holder.getView<ImageView>(ViewIds.ivArrow)
        // The arrow appears only when briefIntroduction is non-empty. Its icon is chosen only
        // while it is visible: up for an expanded item, down otherwise.
        ivArrow.setVisible(!TextUtils.isEmpty(item.briefIntroduction))
        if (ivArrow.isVisible()) {
            val imgId = if (item.isOpenDisplay) AppResourceIds.ic_up else AppResourceIds.ic_dw
            ivArrow.setImageResource(imgId)
        }
        val tvLiveStatus = holder.getView<TextView>(ViewIds.tvLiveStatus)
        // The live badge always carries the red monitoring dot and is shown only when
        // LiveStatus.isStart accepts the item's liveStatus.
        tvLiveStatus.setCompoundDrawablesWithIntrinsicBounds(monitoringDrawable, null, null, null)
        tvLiveStatus.setVisible(LiveStatus.isStart(item.liveStatus))
        updateMonitorStatus(holder, item)
        holder.setText(ViewIds.tvNickname, item.nickname)
            .setText(ViewIds.tvDesc, "个人自述:${item.selfDesc}")
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            LiveItemLiveMonitorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // These ids are routed to the adapter's child-click listener. Rows come from the view
        // binding, so the constructor's layout id is not inflated here.
        addChildClickViewIds(
            ViewIds.ivArrow,
            ViewIds.tvMonitorContinue,
            ViewIds.tvLiveList
        )
        return BaseViewHolder(binding.root)
    }

    /**
     * 更新监控状态
     */
    private fun updateMonitorStatus(holder: BaseViewHolder, item: LiveInfoModel) {
        val tvMonitorStatus = holder.getView<TextView>(ViewIds.tvMonitorStatus)

        val monitorText: String?
        var monitorTextColor: Int = Color.BLACK
        var monitorTextDrawable: Drawable? = null

        // monitorStatus is compared with each MonitorStatus value in turn. For example, a value
        // equal to MONITORING.value gives MONITORING.desc in red with the red dot.
        if (item.monitorStatus == MonitorStatus.NO_MONITOR.value) {
            monitorText = MonitorStatus.NO_MONITOR.desc
            monitorTextColor = context.resources.getColor(ColorIds.color_0091ff)
            monitorTextDrawable = noMonitorDrawable
        } else if (item.monitorStatus == MonitorStatus.MONITORING.value) {
            monitorText = MonitorStatus.MONITORING.desc
            monitorTextColor = context.resources.getColor(ColorIds.color_FF0000)
            monitorTextDrawable = monitoringDrawable
        } else if (item.monitorStatus == MonitorStatus.MONITOR_END.value) {
            monitorText = MonitorStatus.MONITOR_END.desc
            monitorTextColor = context.resources.getColor(ColorIds.color_text_level_4)
            monitorTextDrawable = monitorEndDrawable
        } else {
            monitorText = null
        }
        tvMonitorStatus.apply {
            setText(monitorText)
            setTextColor(monitorTextColor)
            setCompoundDrawablesWithIntrinsicBounds(monitorTextDrawable, null, null, null)
        }
    }
}
