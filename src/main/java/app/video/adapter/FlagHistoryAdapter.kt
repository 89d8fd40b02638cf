/*
 * Fills each flag-history row from a FlagHistoryModel with the formatted creation time, the
 * nickname, the goal text and a status label tinted with the model's colour, and supports paged
 * appends.
 */
package app.video.adapter

import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import app.common.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.utils.AppUtil
import com.video.video.model.FlagHistoryModel

class FlagHistoryAdapter : BaseQuickAdapter<FlagHistoryModel, BaseViewHolder>(LayoutIds.video_flag_history_item), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: FlagHistoryModel) {
        // A null goalStatusColor falls back to color_global_bg, goalInfo gets a leading space, and
        // nickname gets a fixed label prefix.
        holder.setText(ViewIds.create_time_textView,AppUtil.formatDateTime(item.createTime))
            .setText(ViewIds.video_name_textView,"视频号："+item.nickname)
            .setText(ViewIds.small_target_textView," "+item.goalInfo)
            .setText(ViewIds.video_status_textView,item.goalStatusStr)
            .setTextColorRes(ViewIds.video_status_textView,item.goalStatusColor ?: ColorIds.color_global_bg)
    }

}
