/*
 * Binds the sell-goods ranking: avatar, name, auth icon and tag, four counts, and a rank badge for
 * the first ten positions. Two caller settings shape the rows: sortType picks the selected count
 * column, and showBottomRound lets the last row round its bottom. Each row's background depends on
 * its position in data, so the rows together form one rounded block.
 */
package app.rank.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.image.loadCircleImage
import app.common2.setInvisible
import app.common2.setVisible
import app.resource.DrawableIds
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.drawable as ShapeIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.SellGoodsModel
import com.video.basic.enum_.AuthTypeEnum
import com.video.basic.utils.AppUtil

/**
 * 说明：带货大将
 */
class SellGoodsAdapter : BaseQuickAdapter<SellGoodsModel, BaseViewHolder>(LayoutIds.rank_item_sell_goods), LoadMoreModule {
    // 0 预计销售额 1 预计销售量 2 累计观看
    private var sortType = 0

    private var showBottomRound = false

    /**
     * Badge drawables indexed by adapterPosition, so position 0 uses ranking_top1 and positions
     * from 10 on get no badge.
     */
    val ranking = arrayListOf(
        DrawableIds.ranking_top1,
        DrawableIds.ranking_top2,
        DrawableIds.ranking_top3,
        DrawableIds.ranking_top4,
        DrawableIds.ranking_top5,
        DrawableIds.ranking_top6,
        DrawableIds.ranking_top7,
        DrawableIds.ranking_top8,
        DrawableIds.ranking_top9,
        DrawableIds.ranking_top10
    )

    override fun convert(holder: BaseViewHolder, item: SellGoodsModel) {
        val clRoot = holder.getView<ConstraintLayout>(ViewIds.clRoot)
        val bottomView = holder.getView<View>(ViewIds.lineBottom)
        val ivHeader = holder.getView<ImageView>(ViewIds.ivHeader)
        val ivRankIndex = holder.getView<ImageView>(ViewIds.ivRankIndex)
        val tvName = holder.getView<TextView>(ViewIds.tvName)
        val ivNikeNameTips = holder.getView<ImageView>(ViewIds.ivNikeNameTips)
        val tvMasterTag = holder.getView<TextView>(ViewIds.tvMasterTag)
        val tvLivedValue = holder.getView<TextView>(ViewIds.tvLivedValue)
        val tvTotalCount = holder.getView<TextView>(ViewIds.tvTotalCount)
        val tvPredictSellCount = holder.getView<TextView>(ViewIds.tvPredictSellCount)
        val tvPredictSellMoney = holder.getView<TextView>(ViewIds.tvPredictSellMoney)
        val viewLine = holder.getView<View>(ViewIds.viewLine)
        val position = holder.adapterPosition
        ivHeader.loadCircleImage(item.liveHeadPic)
        if (position < ranking.size) {
            ivRankIndex.setImageResource(ranking[position])
            ivRankIndex.setVisible(true)
        } else {
            ivRankIndex.setVisible(false)
        }
        tvName.text = item.liveNickname

        AuthTypeEnum.bindIcon(context, item.authType, ivNikeNameTips)
        tvMasterTag.text = item.authProfession
        viewLine.setVisible(!TextUtils.isEmpty(item.authProfession))
        tvLivedValue.text = AppUtil.formatNumber(item.liveCount).toString()
        tvTotalCount.text = AppUtil.formatNumber(item.viewCount).toString()
        tvPredictSellCount.text = AppUtil.formatNumber(item.salesCount).toString()
        tvPredictSellMoney.text = AppUtil.formatNumber(item.salesVolume).toString()
        // True only for the last item and only while showBottomRound is on; with 5 items that is
        // position 4.
        val back = if (showBottomRound && position == data.size - 1) {
            true
        } else {
            false
        }
        // A single item gets all corners rounded; otherwise the first row rounds its top, the last
        // rounds its bottom only when back is true, and every other row stays square.
        val background = if (data.size == 1) {
            ShapeIds.shape_bg_white_round_12
        } else {
            when (position) {
                0 -> ShapeIds.shape_bg_white_top_round_12
                else -> if (back) ShapeIds.shape_bg_white_bottom_round_12 else ShapeIds.shape_bg_white
            }
        }
        clRoot.background = context.getDrawable(background)


        // 最后阴影底部
        val bottomState = when {
            back && showBottomRound -> false
            else -> true
        }
        bottomView.setInvisible(bottomState)

        // Exactly one column is selected for sortType 0, 1 or 2; any other value selects none.
        tvTotalCount.isSelected = sortType == 2
        tvPredictSellCount.isSelected = sortType == 1
        tvPredictSellMoney.isSelected = sortType == 0
    }

    // 设置底部底部是带圆角的，检查是否更多
    fun setShowBottomRound(state: Boolean) {
        this.showBottomRound = state
    }

    /**
     * Like setShowBottomRound, the new sort column appears only on each row's next convert.
     */
    fun setSortType(sort: Int) {
        this.sortType = sort
    }

}
