/*
 * Binds live-session rows: like, view and hot counts, sales volume, cover, nickname, start time,
 * and a colored status dot with a label. The sales column shows only when highlightSales was
 * passed as true at construction, though its value is set either way. LiveStatus.fromValue maps
 * the raw status to a color resource and a description, and that one color tints both the dot and
 * the status text.
 */
package app.video.core.adapter

import android.widget.ImageView
import android.widget.TextView
import com.video.mars.R
import app.common2.dpToPx
import app.common.image.loadCornerAndCenterCropImage
import app.common2.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.enum_.LiveStatus
import com.video.basic.model.RecordDataModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView
import com.video.basic.view.Point

class LiveNowAdapter(highlightSales: Boolean = false) : BaseQuickAdapter<RecordDataModel, BaseViewHolder>(R.layout.live_item_hot_live_now), LoadMoreModule {
    /**
     * Copied from the constructor argument in init and never changed afterward in this class.
     */
    private var highlightSales = false


    init {
        this.highlightSales = highlightSales
    }

    override fun convert(holder: BaseViewHolder, liveRecord: RecordDataModel) {
        val mtvLookNum: MultiLineTextView = holder.getView(R.id.mtvLookNum)
        val mtvLikeNum: MultiLineTextView = holder.getView(R.id.mtvLikeNum)
        val mtvLiveHot: MultiLineTextView = holder.getView(R.id.mtvLiveHot)
        val mtvSellMoney: MultiLineTextView = holder.getView(R.id.mtvSellMoney)
        mtvLikeNum.setTopViewText(AppUtil.formatNumber(liveRecord.liveTotalLikeCount))
        mtvLookNum.setTopViewText(AppUtil.formatNumber(liveRecord.liveTotalViewCount))
        mtvLiveHot.setTopViewText(AppUtil.formatNumber(liveRecord.liveTotalHotCount))
        mtvSellMoney.setVisible(highlightSales)
        mtvSellMoney.setTopViewText(AppUtil.formatNumber(liveRecord.salesVolume))
        val ivHeadPic: ImageView = holder.getView(R.id.ivHeadPic)
        // The cover loads center-cropped, with 8dp corners converted to pixels for the device.
        ivHeadPic.loadCornerAndCenterCropImage(liveRecord.liveCover, dpToPx(8))
        // The start time is formatted first, then substituted into the label_start_live_time
        // string resource.
        holder.setText(R.id.tvNickname, liveRecord.liveNickname).setText(R.id.tvStartLiveTime, context.getString(R.string.label_start_live_time, AppUtil.formatDateTime(liveRecord.liveStartTime)))
        val pDot: Point = holder.getView(R.id.pDot)
        val liveStatus: LiveStatus = LiveStatus.fromValue(liveRecord.liveStatus)
        val color: Int = context.resources.getColor(liveStatus.colorRes)
        pDot.setColor(color)
        val tvLiveStatus: TextView = holder.getView(R.id.tvLiveStatus)
        tvLiveStatus.setTextColor(color)
        tvLiveStatus.text = liveStatus.desc
    }

}
