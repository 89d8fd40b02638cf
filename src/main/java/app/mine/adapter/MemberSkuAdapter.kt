/*
 * Binds membership SKU rows with name, gift-time note, sale price, struck-through line price,
 * corner tag and selection state. formatPrice builds the sale price in one shared
 * SpannableStringBuilder that it clears on every call, so each row's price is rebuilt rather than
 * appended to the previous row's text and spans.
 */
package app.mine.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.MemberSkuModel
import com.video.mars.R.layout as LayoutResources
import app.res4.ResourceIds
import com.video.mars.R.string as StringResources
class MemberSkuAdapter : BaseQuickAdapter<MemberSkuModel, BaseViewHolder>
    (LayoutResources.mine_item_member_vip_sku) {

    private val priceSpanBuilder = SpannableStringBuilder()

    override fun convert(holder: BaseViewHolder, item: MemberSkuModel) {
        holder
            .setText(ResourceIds.tvSkuName, item.itemTitle)
            .setText(ResourceIds.tvSkuTime, formatGiveTime(item.giveTimeTip))
            .setText(ResourceIds.tvSkuPrice, formatPrice(item.itemSalePrice))
            .setGone(ResourceIds.tvLinePrice, item.itemLinePrice == 0)
            .setVisible(ResourceIds.tvSales, !TextUtils.isEmpty(item.cornerTip))
            .setText(ResourceIds.tvSales,item.cornerTip)
            .setEnabled(ResourceIds.vParentBg, item.isSelect)

        // The line price is hidden when zero but its text is still set; both prices use integer
        // division by 100, so 1999 shows as 19.
        val tvLinePrice = holder.getView<TextView>(ResourceIds.tvLinePrice)
        tvLinePrice.text = context.getString(StringResources.mine_ordinal_price_format,
            "${item.itemLinePrice / 100}")
        tvLinePrice.paint.isAntiAlias = true
        tvLinePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun formatGiveTime(time: String?): String {
        // Null or empty tips return an empty string instead of going through the format string.
        if (TextUtils.isEmpty(time)) {
            return ""
        }

        return context.getString(StringResources.mine_braces_fromat, time)
    }

    private fun formatPrice(price: Int): CharSequence {
        // A zero price returns a fixed string with no span; otherwise only the first character,
        // the currency sign, is sized to 18dp.
        if (price == 0) {
            return "免费"
        }

        priceSpanBuilder.clear()
        priceSpanBuilder.clearSpans()

        priceSpanBuilder.append("￥")
        priceSpanBuilder.append("${price / 100}")

        priceSpanBuilder.setSpan(AbsoluteSizeSpan(18, true), 0, 1, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)

        return priceSpanBuilder
    }
}
