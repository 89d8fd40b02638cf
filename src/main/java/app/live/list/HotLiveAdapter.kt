/*
 * Binds one row of a paged hot-live list from a RecordDataModel. The row shows the nickname, the
 * start time and duration with fixed Chinese prefixes, three totals formatted by AppUtil, and a
 * cover image with 8 dp corners.
 */
package app.live.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.model.RecordDataModel
import com.video.basic.utils.AppUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common.image.loadCornerAndCenterCropImage
import app.common2.dpToPx
import com.video.mars.R.layout as LayoutIds
import app.res3.ViewIds

class HotLiveAdapter : BaseQuickAdapter<RecordDataModel, BaseViewHolder>(LayoutIds.live_item_hot_live), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RecordDataModel) {
        // The start time is formatted by AppUtil, while liveTime is appended as given with no
        // formatting.
        holder.setText(ViewIds.tvTitle,item.liveNickname)
            .setText(ViewIds.tvStartLiveTime,"开播时间："+AppUtil.formatDateTime(item.liveStartTime))
            .setText(ViewIds.tvLiveDuration,"直播时长："+item.liveTime)
            .setText(ViewIds.tvTotalPlay,AppUtil.formatNumber(item.liveTotalViewCount))
            .setText(ViewIds.tvTotalLike,AppUtil.formatNumber(item.liveTotalLikeCount))
            .setText(ViewIds.tvTotalHot,AppUtil.formatNumber(item.liveTotalHotCount))
        holder.getView<ImageView>(ViewIds.ivImg)
            .loadCornerAndCenterCropImage(item.liveHeadPic,dpToPx(8))
    }
}
