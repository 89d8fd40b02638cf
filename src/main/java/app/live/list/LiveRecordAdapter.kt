/*
 * Binds RecordDataModel rows for a load-more list of live sessions: a rounded cover, the view,
 * like and heat totals, a title, a start time, a VIP tip and a coloured status label.
 * bindLiveStatus maps the numeric liveStatus to a text, a colour resource and a newly built dot.
 * applyStatusView then writes all three onto the status TextView. getColor2 turns resource ids
 * into colour values through the adapter's context.
 */
package app.live.list

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import app.common2.ClipboardHelper
import app.common.image.loadCornerImage
import app.common2.dpToPx
import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.string as StringIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.model.RecordDataModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView
import com.chad.library.adapter.base.module.LoadMoreModule

class LiveRecordAdapter :
    BaseQuickAdapter<RecordDataModel, BaseViewHolder>(LayoutIds.live_item_live_record),
    LoadMoreModule {

    /**
     * Computed once so it is available before any row is bound; used as the size of every status
     * drawable.
     */
    private val cornerRadius = dpToPx(6)

    override fun convert(holder: BaseViewHolder, item: RecordDataModel) {
        val ivHeadImage = holder.getView<ImageView>(ViewIds.ivHeadImage)
        // The cover corners use 4dp, which is separate from the 6dp size used for the status dots.
        ivHeadImage.loadCornerImage(item.liveCover, dpToPx(4))

        val mtvLookNum = holder.getView<MultiLineTextView>(ViewIds.mtvLookNum)

        val mtvLikeNum = holder.getView<MultiLineTextView>(ViewIds.mtvLikeNum)
        mtvLikeNum.setTopViewText(AppUtil.formatNumber(item.liveTotalLikeCount, "-"))

        val mtvLiveHot = holder.getView<MultiLineTextView>(ViewIds.mtvLiveHot)
        mtvLookNum.setTopViewText(AppUtil.formatNumber(item.liveTotalViewCount, "-"))

        mtvLiveHot.setTopViewText(AppUtil.formatNumber(item.liveTotalHotCount, "-"))

        bindLiveStatus(holder, item)

        holder.setText(ViewIds.tvLiveTitle, item.liveNickname)
            .setText(ViewIds.tvStartLiveTime, formatStartTime(item.liveStartTime))
            .setGone(ViewIds.ivVipTip, item.isShow)
    }

    private fun formatStartTime(time: String?): String {
        // A null or empty time gives an empty string rather than the label. Otherwise every T is
        // replaced by a space, so a value shaped like yyyy-MM-ddTHH:mm is shown as yyyy-MM-dd
        // HH:mm inside label_start_live_time.
        if (TextUtils.isEmpty(time)) return ""
        return context.getString(
            StringIds.label_start_live_time,
            time?.replace("T", " ")
        )
    }

    private fun bindLiveStatus(holder: BaseViewHolder, item: RecordDataModel) {
        val aliveText: String?
        var aliveTextColor = 0
        var aliveTextDrawable: Drawable? = null
        // Codes 0 to 3 each pick a text, a colour resource and a dot in that colour. For example,
        // 1 gives 直播中 with color_FF0000. A new drawable is created on every bind and is not
        // cached.
        when (item.liveStatus) {
            0 -> {
                aliveText = "预告中"
                // The value stored here is a colour resource id, not a colour. The initial 0 tells
                // applyStatusView to skip setTextColor.
                aliveTextColor = ColorIds.color_00CC65
                aliveTextDrawable = ClipboardHelper.createStatusDrawable(getColor2(ColorIds.color_00CC65), cornerRadius)
            }
            1 -> {
                aliveText = "直播中"
                aliveTextColor = ColorIds.color_FF0000
                aliveTextDrawable =
                    ClipboardHelper.createStatusDrawable(getColor2(ColorIds.color_FF0000), cornerRadius)
            }
            2 -> {
                aliveText = "已结束"
                aliveTextColor = ColorIds.color_text_level_4
                aliveTextDrawable =
                    ClipboardHelper.createStatusDrawable(getColor2(ColorIds.color_text_level_4), cornerRadius)
            }
            3 -> {
                aliveText = "未开始"
                aliveTextColor = ColorIds.color_008AFF
                aliveTextDrawable =
                    ClipboardHelper.createStatusDrawable(getColor2(ColorIds.color_008AFF), cornerRadius)
            }
            else -> {
                aliveText = null
            }
        }

        // An unknown status clears the text and dot, so a recycled row never keeps a stale status.
        applyStatusView(holder, aliveText, aliveTextColor, aliveTextDrawable)
    }

    private fun applyStatusView(
        holder: BaseViewHolder,
        aliveText: String?,
        aliveTextColor: Int,
        aliveTextDrawable: Drawable?
    ) {
        val tvLiveState = holder.getView<TextView>(ViewIds.tvLiveState)
        tvLiveState.apply {
            setText(aliveText)
            // An unknown status leaves the colour at 0, so the view keeps whatever text colour it
            // already had.
            if (aliveTextColor != 0) setTextColor(getColor2(aliveTextColor))
            setCompoundDrawablesWithIntrinsicBounds(
                aliveTextDrawable, null, null,
                null
            )
        }
    }

    /**
     * Both the dots in bindLiveStatus and the text colour in applyStatusView go through this
     * method, so each status gets the same colour in both places.
     */
    private fun getColor2(@ColorRes id: Int): Int {
        return context.resources.getColor(id)
    }
}
