/*
 * Binds each hot-video row from a VideoHotVideoModel with title, author, profession, publish time,
 * three counters, an auth badge, a rounded cover and a circular avatar. Every view is set from the
 * model on each call, so a recycled holder is fully overwritten, and LoadMoreModule supports paged
 * appends.
 */
package app.video.adapter

import android.widget.ImageView
import app.common2.dpToPx
import app.common.image.loadCircleImage
import app.common.image.loadCornerAndCenterCropImage
import com.video.mars.R.layout as LayoutIds
import app.common.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.enum_.AuthTypeEnum
import com.video.basic.utils.AppUtil
import com.video.video.model.VideoHotVideoModel

class HotVideoAdapter :
    BaseQuickAdapter<VideoHotVideoModel, BaseViewHolder>(LayoutIds.video_item_hot_video),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoHotVideoModel) {
        // The like count goes through formatCount, while the comment and share counts use
        // formatNumber, so they can render differently; tvLocation shows authProfession.
        holder.setText(ViewIds.tvTitle, item.dynamicName)
            .setText(ViewIds.tvNikeName, item.nickname)
            .setText(ViewIds.tvLocation, item.authProfession)
            .setText(ViewIds.tvPublishTime, "发布时间：${AppUtil.formatDateTime(item.dynamicCreateTime)}")
            .setText(ViewIds.tvLike, AppUtil.formatCount(item.dynamicLikeCount))
            .setText(ViewIds.tvComment, AppUtil.formatNumber(item.dynamicCommentCount))
            .setText(ViewIds.tvShare, AppUtil.formatNumber(item.dynamicForwardCount))

        val ivNikeNameTips: ImageView = holder.getView(ViewIds.ivNikeNameTips)
        // The badge for this row is picked by AuthTypeEnum.bindIcon from authType.
        AuthTypeEnum.bindIcon(context, item.authType, ivNikeNameTips)

        val ivImg: ImageView = holder.getView(ViewIds.ivImg)
        val ivHeader: ImageView = holder.getView(ViewIds.ivHeader)
        // The corner radius is 8 dp, converted to pixels for the current screen.
        ivImg.loadCornerAndCenterCropImage(item.dynamicFullCoverUrl, cornerRadius = dpToPx(8))
        ivHeader.loadCircleImage(item.headPic)
    }
}
