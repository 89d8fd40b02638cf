/*
 * Maps each VideoRewordModel to one of the two row layouts registered in init, chosen by itemType,
 * and fills only the normal rows.
 */
package com.video.video.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.utils.AppUtil
import com.video.mars.R
import com.video.video.model.VideoRewordModel

/**
 * Reward rank rows: a title row (TYPE_TITLE) heads the first page; each normal row shows rank,
 * giver, heat and share of the heat.
 */
class RewordRankAdapter : BaseMultiItemQuickAdapter<VideoRewordModel, BaseViewHolder>() {
    init {
        addItemType(VideoRewordModel.TYPE_NORMAL, R.layout.video_item_reword_rank)
        addItemType(VideoRewordModel.TYPE_TITLE, R.layout.video_item_reword_rank_title)
    }

    /**
     * For data [title, a, b], row b sits at position 2, and the slice [title, a] holds one normal
     * row, so b's rank is 2. Each bind scans the rows ahead of the item, so its cost grows with
     * position.
     */
    override fun convert(holder: BaseViewHolder, item: VideoRewordModel) {
        if (item.itemType == VideoRewordModel.TYPE_TITLE) return
        // The rank counts normal rows only, so the title row ahead of them is skipped.
        val rank = data.subList(0, getItemPosition(item)).count { it.itemType != VideoRewordModel.TYPE_TITLE } + 1
        holder.setText(R.id.tvIndex, rank.toString())
        holder.setText(R.id.tvName, item.rewardNickname)
        holder.setText(R.id.tvHotValue, AppUtil.formatNumber(item.heatIndex))
        // A null ratio shows as 0%.
        holder.setText(R.id.tvRatio, "${item.ratio ?: "0"}%")
    }
}
