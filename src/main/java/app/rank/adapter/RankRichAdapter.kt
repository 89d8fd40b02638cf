/*
 * Binds the rich ranking list, where each row shows its position and user name, a global rank and
 * a heat index. Positions up to 3 get a highlighted text colour and a tips icon, with separate
 * images for positions 1 to 3, and the last row changes its background once load-more has ended.
 * Every visibility and background is set on both branches because rows are recycled and would
 * otherwise keep an earlier row's state.
 */
package app.rank.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.view.View
import app.common2.setVisible
import com.video.mars.R.color as ColorIds
import app.resource.DrawableIds
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.drawable as ShapeIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.RankRichModel
import com.video.basic.utils.AppUtil

class RankRichAdapter : BaseQuickAdapter<RankRichModel, BaseViewHolder>(LayoutIds.rank_item_rich), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RankRichModel) {
        // The index shown is adapterPosition itself, so position 2 shows "2", two spaces, then the
        // user name.
        holder.setText(ViewIds.tvIndexName, holder.adapterPosition.toString() + "  " + item.userName)
            .setText(ViewIds.tvLevel, item.globalRank.toString())
            .setText(ViewIds.tvHot, AppUtil.formatNumber(item.heatIndex))
        val tipsView = holder.getView<ImageView>(ViewIds.ivTips)
        val videoAccountView = holder.getView<ImageView>(ViewIds.ivVideoAccount)
        val rootLayout = holder.getView<ConstraintLayout>(ViewIds.clRoot)
        val bottomView = holder.getView<View>(ViewIds.viewBottom)
        val indexNameView = holder.getView<TextView>(ViewIds.tvIndexName)
        videoAccountView.setVisible(item.isLiveUser)
        tipsView.setVisible(holder.adapterPosition <= 3)
        indexNameView.setTextColor(ContextCompat.getColor(context, if (holder.adapterPosition <= 3) ColorIds.color_text_level_1 else ColorIds.color_text_level_4))
        // 根据adapterPosition不同显示不同的tips
        when (holder.adapterPosition) {
            1 -> tipsView.setImageResource(DrawableIds.ic_jp)
            2 -> tipsView.setImageResource(DrawableIds.ic_yp)
            3 -> tipsView.setImageResource(DrawableIds.ic_tp)
        }
        // 检查是否是数据底部item    确保在显示底部加载视图时，底部线条不显示。
        val background = if (loadMoreModule.loadMoreStatus == LoadMoreStatus.End && holder.adapterPosition == data.size) {
            bottomView.setVisible(false)
            ShapeIds.shape_bg_white_bottom_round_12
        } else {
            bottomView.setVisible(true)
            ShapeIds.shape_bg_white_round_0
        }
        rootLayout.background = ContextCompat.getDrawable(context, background)
    }

}
