/*
 * Binds purchase-history rows with order number, title, pay time, quantity and price, and adds
 * paging support through LoadMoreModule. The price uses integer division by 100 before formatting,
 * so 2550 shows as 25.
 */
package app.mine.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.OrderDataModel
import com.video.basic.utils.AppUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import com.video.mars.R.layout as LayoutResources
import app.res4.ResourceIds
import com.video.mars.R.string as StringResources
class PurchaseHistoryAdapter : BaseQuickAdapter<OrderDataModel, BaseViewHolder>
    (LayoutResources.mine_item_purchase_history),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderDataModel) {
        holder.setText(ResourceIds.tvPurchaseNum,"订单编号：" + item.orderNo)
        holder.setText(ResourceIds.tvPurchaseTitle, item.itemTitle)
        holder.setText(ResourceIds.tvPurchaseTime, "支付时间：" + AppUtil.formatDateTime(item.payTime))
        holder.setText(ResourceIds.tvPurchaseBuyNum,"X" + item.itemNum)
        holder.setText(ResourceIds.tvPurchasePrice,
            context.getString(StringResources.mine_rmb_format,
            "${(item.itemPrice / 100)}"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view-equity and copy button ids are registered before super creates the holder, so
        // the base class can attach child click listeners to them.
        addChildClickViewIds(ResourceIds.tvLookEquity, ResourceIds.tvCopy)
        return super.onCreateViewHolder(parent, viewType)
    }
}
