/*
 * Binds goods rows for a paged list. Item type 0 and item type 1 each map to their own layout but
 * go through the same convert, so both layouts must hold the five views it looks up. Each row
 * shows a cornered image, title, price, sales count and sales value formatted by AppUtil.
 */
package app.live.list

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.video.basic.utils.AppUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common.image.loadCornerAndCenterCropImage
import app.common2.dpToPx
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.string as StringIds
import app.res3.ViewIds

class GoodsAdapter : BaseMultiItemQuickAdapter<LiveDetailItemGoodsModel, BaseViewHolder>(null), LoadMoreModule {

    init {
        addItemType(0, LayoutIds.live_item_detail_goods_list)
        addItemType(1, LayoutIds.live_item_detail_goods_list_detail)
    }

    override fun convert(holder: BaseViewHolder, item: LiveDetailItemGoodsModel) {
        val ivGoodsImg = holder.getView<ImageView>(ViewIds.ivGoodsImg)
        val tvGoodsTitle = holder.getView<TextView>(ViewIds.tvGoodsTitle)
        val tvPrice = holder.getView<TextView>(ViewIds.tvPrice)
        val tvSellCount = holder.getView<TextView>(ViewIds.tvSellCount)
        val tvSellValue = holder.getView<TextView>(ViewIds.tvSellValue)

        // The corner radius is 8 dp, converted to pixels on each bind.
        ivGoodsImg.loadCornerAndCenterCropImage(item.itemPicUrl, dpToPx(8))
        tvGoodsTitle.text = item.itemTitle
        tvPrice.text = context.getString(StringIds.label_rmb) + AppUtil.formatNumber(item.sellingPrice)
        // Only the sales count passes "-" as the extra argument to formatNumber.
        tvSellCount.text = AppUtil.formatNumber(item.itemSale, "-")
        tvSellValue.text = AppUtil.formatNumber(item.sellingVolume)
    }

}
