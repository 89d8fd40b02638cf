/*
 * Binds one row of a paged gift ranking list. The rank is the layout position minus the header
 * count, and it picks three things: a medal icon or a number, the index shown, and an alternating
 * background color. The user name goes through one SpannableStringBuilder that the adapter keeps
 * and clears on every bind. The heat value and the live-user badge come straight from the item.
 */
package app.live.list

import android.os.Build
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.GiftInfoModel
import com.video.basic.utils.AppUtil
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common2.setVisible
import app.res3.AppResourceIds
import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import app.res3.ViewIds

class GiftRankAdapter : BaseQuickAdapter<GiftInfoModel, BaseViewHolder>(LayoutIds.live_item_reward_data), LoadMoreModule {
    /**
     * This builder is shared by every bind, and it is cleared before each append so no earlier
     * row's name stays in it.
     */
    private val userNameBuilder = SpannableStringBuilder()

    override fun convert(holder: BaseViewHolder, item: GiftInfoModel) {
        val tvName = holder.getView<TextView>(ViewIds.tvName)
        val tvHotValue = holder.getView<TextView>(ViewIds.tvHotValue)
        val tvIndex = holder.getView<TextView>(ViewIds.tvIndex)
        val ivIndex = holder.getView<ImageView>(ViewIds.ivIndex)
        val ivEnd = holder.getView<ImageView>(ViewIds.ivEnd)
        val viewBg = holder.getView<View>(ViewIds.viewBg)
        // Headers take the first layout positions. With one header, the row at layout position 5
        // gets rank 4 and shows "5".
        val orderPosition = getRankPosition(holder.layoutPosition)

        userNameBuilder.clear()
        userNameBuilder.append(item.userName)
        tvName.text = userNameBuilder
        //排名 1-3展示图片
        if (orderPosition < 3) {
            tvIndex.setVisible(false)
            ivIndex.setVisible(true)
            // Ranks 0 to 2 take the matching entry of iconList and hide the number text.
            ivIndex.setImageResource(iconList[orderPosition])
        } else {
            tvIndex.setVisible(true)
            ivIndex.setVisible(false)
        }
        // The rank is zero-based, so rank 0 shows "1". This text is also set for the top three,
        // where the TextView is hidden.
        tvIndex.text = (orderPosition + 1).toString()
        tvHotValue.text = AppUtil.formatNumber(item.heatIndex)
        //偶数白色背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Even ranks get white and odd ranks get the second color. On versions below M no
            // background is set here.
            viewBg.setBackgroundColor(
                context.getColor(
                    if (orderPosition % 2 == 0)
                        ColorIds.white
                    else
                        ColorIds.color_F8FCFE
                )
            )
        }
        //是否是主播
        ivEnd.setVisible(item.isLiveUser())
    }

    private fun getRankPosition(layoutPosition: Int): Int {
        return layoutPosition - headerLayoutCount
    }

    private val iconList = arrayListOf(AppResourceIds.ranking_top1, AppResourceIds.ranking_top2, AppResourceIds.ranking_top3)
}
