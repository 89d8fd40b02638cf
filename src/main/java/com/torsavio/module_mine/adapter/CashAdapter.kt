/*
 * Binds each balance-change record into a row. The list owner calls setEnd when paging has ended,
 * which switches only the final row's background.
 */
package com.torsavio.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.R
import com.torsavio.module_mine.model.CashModel
import com.video.basic.utils.AppUtil

/**
 * 结算提现记录：one row per balance change, amounts held in cents. Once the last page has arrived
 * the last row closes the list's card with rounded bottom corners.
 */
class CashAdapter : BaseQuickAdapter<CashModel, BaseViewHolder>(R.layout.mine_item_cash), LoadMoreModule {
    /**
     * true only after setEnd(true); convert reads it to choose the last row's background.
     */
    private var end = false

    fun setEnd(end: Boolean?) {
        this.end = end == true
        // Only the last row's look depends on end, so only that position is rebound.
        // headerLayoutCount is added because adapter positions count headers first: with one
        // header and 20 records, that is position 20.
        if (data.isNotEmpty()) notifyItemChanged(headerLayoutCount + data.size - 1)
    }

    override fun convert(holder: BaseViewHolder, item: CashModel) {
        holder.setText(R.id.tvChangeType, item.changeType)
            .setText(R.id.tvChangeTime, AppUtil.formatDateTime(item.changeTime))
            .setText(R.id.tvChangeCommission, AppUtil.formatMoney(item.changeCommission))
            .setText(R.id.tvRemainingCommission, "余额 " + AppUtil.formatMoney(item.remainingCommission))
        // Every row sets a background, so a recycled holder that was once the last row drops the
        // rounded shape.
        holder.itemView.setBackgroundResource(
            if (end && holder.layoutPosition == headerLayoutCount + data.size - 1) R.drawable.shape_bg_white_bottom_round_12
            else R.drawable.shape_bg_white
        )
    }
}
