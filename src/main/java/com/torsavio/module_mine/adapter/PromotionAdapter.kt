/*
 * Binds each promotion order into a labelled row. Once setEnd(true) reports that no more pages
 * come, only the final row's background changes.
 */
package com.torsavio.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.R
import com.torsavio.module_mine.model.PromotionModel
import com.video.basic.utils.AppUtil

/**
 * 推广订单：one row per order a friend placed, prices and commission held in cents. Once the last
 * page has arrived the last row closes the list's card with rounded bottom corners.
 */
class PromotionAdapter : BaseQuickAdapter<PromotionModel, BaseViewHolder>(R.layout.mine_item_promotion), LoadMoreModule {
    /**
     * Read by convert for the last row only; false until a page arrives flagged as the end.
     */
    private var end = false

    fun setEnd(end: Boolean?) {
        // A null flag counts as false.
        this.end = end == true
        // With no records there is no last row to refresh, so the call is skipped. Otherwise only
        // that row is rebound, because it alone depends on end.
        if (data.isNotEmpty()) notifyItemChanged(headerLayoutCount + data.size - 1)
    }

    override fun convert(holder: BaseViewHolder, item: PromotionModel) {
        holder.setText(R.id.tvItemTitle, item.itemTitle)
            .setText(R.id.tvSettleStatus, item.settleStatus)
            .setText(R.id.tvOrderNo, "订单编号：" + item.orderNo)
            .setText(R.id.tvBuyUser, "下单用户：" + item.buyUserNickName)
            .setText(R.id.tvOrderTime, "下单时间：" + AppUtil.formatDateTime(item.orderCreateTime))
            .setText(R.id.tvOrderPrice, "订单金额：" + AppUtil.formatMoney(item.orderPrice))
            .setText(R.id.tvCommission, "佣金：" + AppUtil.formatMoney(item.commission))
        // layoutPosition counts headers, which matches the position setEnd refreshes. Both
        // branches set a background, so a recycled holder never keeps the rounded shape.
        holder.itemView.setBackgroundResource(
            if (end && holder.layoutPosition == headerLayoutCount + data.size - 1) R.drawable.shape_bg_white_bottom_round_12
            else R.drawable.shape_bg_white
        )
    }
}
