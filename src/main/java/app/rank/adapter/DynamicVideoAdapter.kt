/*
 * Binds each dynamic video record to one row: cover, like, comment and share counts, title,
 * publish time and an extended-reading link. The only adapter state is a pixel value passed with
 * every cover load, so each row's look comes from its item alone.
 */
package app.rank.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.common.image.loadCornerImage
import app.common2.dpToPx
import app.resource.DrawableIds
import com.video.mars.R.layout as LayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.model.DynamicVideoModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView

class DynamicVideoAdapter : BaseQuickAdapter<DynamicVideoModel, BaseViewHolder>(LayoutIds.rank_item_dynamic_video_list), LoadMoreModule {
    /**
     * Converted from 8 dp once per adapter, not on every bind.
     */
    private val imageMargin = dpToPx(8)


    override fun convert(holder: BaseViewHolder, item: DynamicVideoModel) {
        holder.getView<ImageView>(ViewIds.ivHeadPic).loadCornerImage(item.dynamicCoverUrl, imageMargin)
        holder.getView<MultiLineTextView>(ViewIds.mltvTotalLike).topViewText = AppUtil.formatCount(item.dynamicLikeCount)
        holder.getView<MultiLineTextView>(ViewIds.mltvTotalComment).topViewText = AppUtil.formatNumber(item.dynamicCommentCount)
        holder.getView<MultiLineTextView>(ViewIds.mltvTotalShare).topViewText = AppUtil.formatNumber(item.dynamicForwardCount)
        holder.setText(ViewIds.tvVideoTitle, item.dynamicName)
            .setText(ViewIds.tvPublishTime, "发布时间：${AppUtil.formatDateTime(item.dynamicCreateTime)}")
            .setText(ViewIds.tvVideoLink, item.extReadTitleShow)
        // A resource of 0 clears the left icon, so a recycled row loses it when
        // dynamicExtReadingTitle is empty or null, even though the text shown comes from
        // extReadTitleShow.
        holder.getView<TextView>(ViewIds.tvVideoLink).setCompoundDrawablesWithIntrinsicBounds(if (TextUtils.isEmpty(item.dynamicExtReadingTitle)) 0 else DrawableIds.icon_tbtran, 0, 0, 0)
    }
}
