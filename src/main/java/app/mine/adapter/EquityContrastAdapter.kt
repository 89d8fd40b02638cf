/*
 * Binds a two-type list that compares features across two levels: title rows show three header
 * texts, while content rows get striped backgrounds, an optional NEW image after the name, and
 * either icons or plain text for each level. The helpers decide the level cells: hasLevelValid
 * picks icons only when level0 is "有" or "无", hasLevel picks which icon, and setLevelVisibility
 * swaps icon and text views so a recycled row never shows both.
 */
package app.mine.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.EquityContrastItemModel
import com.video.mars.R.color as ColorResources
import app.res4.DrawableRes
import com.video.mars.R.layout as LayoutResources
import app.res4.ResourceIds

class EquityContrastAdapter : BaseMultiItemQuickAdapter<EquityContrastItemModel,
        BaseViewHolder>(null) {

    /**
     * View type codes matched against item.itemType; init ties each one to its own layout.
     */
    companion object {
        const val ITEM_TYPE_CONTENT = 0
        const val ITEM_TYPE_TITLE = 1
    }

    init {
        addItemType(ITEM_TYPE_CONTENT, LayoutResources.mine_item_equity_content)
        addItemType(ITEM_TYPE_TITLE, LayoutResources.mine_item_equity_title)
    }

    override fun convert(holder: BaseViewHolder, item: EquityContrastItemModel) {
        when (item.itemType) {
            ITEM_TYPE_TITLE -> {
                holder.setText(ResourceIds.tvLeftTitle,item.name)
                holder.setText(ResourceIds.tvCenterTitle, item.level0)
                holder.setText(ResourceIds.tvRightTitle, item.level1)
            }
            ITEM_TYPE_CONTENT -> {
                // adapterPosition counts every row, title rows included, so the stripes follow the
                // absolute list position.
                val position = holder.adapterPosition

                // Even positions get FAFAFA and odd ones F5F5F5, e.g. position 4 is lighter and
                // position 5 darker.
                if ((position and 1) == 0) {
                    //二进制 最后一位是0 偶数
                    holder.setBackgroundResource(ResourceIds.llEquityContent,
                        ColorResources.color_FAFAFA)
                } else {
                    holder.setBackgroundResource(ResourceIds.llEquityContent,
                        ColorResources.color_F5F5F5)
                }

                // The name is padded with four spaces and the image span covers offsets
                // name.length+1 up to name.length+3, i.e. the second and third spaces; for name
                // "VIP" the seven-character text gets the image on indices 4 and 5, leaving a
                // space on each side.
                if (item.identification == 1) {
                    //名称后追加 NEW 图标
                    val text: SpannableStringBuilder = SpannableStringBuilder("${item.name}    ")
                    val drawable = ContextCompat.getDrawable(context, DrawableRes.contrastnew)

                    // ImageSpan sizes and draws the drawable from its bounds, so they are set
                    // first; intrinsic size keeps the icon unscaled.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val imageSpan = if (drawable != null) {
                        ImageSpan(drawable,
                            DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        null
                    }

                    text.setSpan(imageSpan, item.name.length + 1, item.name.length + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    holder.setText(ResourceIds.tvLeftTitle, text)
                } else {
                    holder.setText(ResourceIds.tvLeftTitle, item.name)
                }

                // Once level0 qualifies, level1 is judged by hasLevel alone, so any level1 other
                // than "有" shows the none icon.
                if (hasLevelValid(item.level0)) {
                    //第一级别为有或者无 才依据有或者无  显示勾号
                    setLevelVisibility(holder,true)

                    holder.setImageResource(ResourceIds.ivCenterTitle,
                        if (hasLevel(item.level0)) {
                            DrawableRes.diagnosticreport_have
                        } else {
                            DrawableRes.none_nomal
                        }
                    )

                    holder.setImageResource(ResourceIds.ivRightTitle,
                        if (hasLevel(item.level1)) {
                            DrawableRes.diagnosticreport_have
                        } else {
                            DrawableRes.none_nomal
                        }
                    )
                } else {
                    // Any other level0 value shows both level strings as raw text.
                    setLevelVisibility(holder, false)
                    holder.setText(ResourceIds.tvCenterTitle, item.level0)
                    holder.setText(ResourceIds.tvRightTitle, item.level1)
                }
            }
        }
    }

    /**
     * Icons and texts toggle as opposite pairs; calling this in both branches resets recycled
     * holders.
     */
    fun setLevelVisibility(holder: BaseViewHolder, visible : Boolean) {
        holder.setVisible(ResourceIds.ivRightTitle, visible)
        holder.setVisible(ResourceIds.ivCenterTitle, visible)

        holder.setVisible(ResourceIds.tvRightTitle, !visible)
        holder.setVisible(ResourceIds.tvCenterTitle, !visible)
    }

    fun hasLevel(level : String) : Boolean = level == "有"

    fun hasLevelValid(level : String) : Boolean = level == "有"
            || level == "无"
}
