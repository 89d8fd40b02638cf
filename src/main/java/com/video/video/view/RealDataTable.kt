/*
 * A vertical table of real-time statistics: row 0 shows the column titles, row 1 today's values
 * and every later row yesterday's. setPageType must run before any row is bound, because convert
 * and getDateLabel read titleList at row 0, and that lateinit field is set only there. The page
 * type chooses which counts fill the five value columns: type 0 shows follower, read, like,
 * comment and forward, and any other value shows read, like, comment, forward and collect. Text
 * colors come from the row position alone.
 */
package com.video.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.mars.R.color as ColorIds
import com.video.mars.R.layout as LayoutIds
import app.common.res.ViewIds
import app.common2.dpToPx
import com.video.basic.utils.AppUtil
import com.video.video.model.TodayRealDataModel

class RealDataTable @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attributes, defStyleAttr) {
    /**
     * Created with the view, so setPageType can be called right after construction.
     */
    private val adapter: DataTableAdapter = DataTableAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their old titles and
     * values until they are bound again.
     */
    fun setPageType(pageType: Int) {
        adapter.setPageType2(pageType)
    }
    fun setTableData(tableList: MutableList<TodayRealDataModel.DetailInfo>){
        // The list needs a placeholder entry at index 0, because the model at position 0 is never
        // read and that row shows titles instead. The rows replace those shown before.
        adapter.setList(tableList)
    }

    class DataTableAdapter : BaseQuickAdapter<TodayRealDataModel.DetailInfo, BaseViewHolder>(LayoutIds.video_layout_item_real_data_chart) {
        private var pageType = 0
        /**
         * Six titles: index 0 names the time column and 1 to 5 name the value columns, in the
         * order convert fills them.
         */
        lateinit var titleList: ArrayList<String>
        /**
         * Converted to pixels once, when the adapter is created.
         */
        private var headerHeight: Int = dpToPx(28)
        private var itemHeight: Int = dpToPx(36)
        override fun convert(holder: BaseViewHolder, model: TodayRealDataModel.DetailInfo) {
            // The layout position, not the model, decides what a row shows, so a DetailInfo placed
            // at row 0 appears only as titles.
            val pos = holder.layoutPosition
            val dataColor = getValueColor(pos)
            // The first row shows the column titles
            if(pos == 0){
                // Height is set on every bind because a recycled view may come from a row of the
                // other kind, e.g. a 36 dp data row reused as the 28 dp header.
                holder.itemView.layoutParams.height = headerHeight
                holder.setText(ViewIds.tvTime, getDateLabel(pos))
                    .setTextColorRes(ViewIds.tvTime, getTitleColor(pos))
                    .setText(ViewIds.tvPlay, titleList[1])
                    .setTextColorRes(ViewIds.tvPlay, dataColor)
                    .setText(ViewIds.tvLike, titleList[2])
                    .setTextColorRes(ViewIds.tvLike, dataColor)
                    .setText(ViewIds.tvRemark, titleList[3])
                    .setTextColorRes(ViewIds.tvRemark, dataColor)
                    .setText(ViewIds.tvShare, titleList[4])
                    .setTextColorRes(ViewIds.tvShare, dataColor)
                    .setText(ViewIds.tvCollection, titleList[5])
                    .setTextColorRes(ViewIds.tvCollection, dataColor)
            }else{
                // Each data row resets to the item height for the same reason.
                holder.itemView.layoutParams.height = itemHeight
                holder.setText(ViewIds.tvTime, getDateLabel(pos))
                    .setTextColorRes(ViewIds.tvTime, getTitleColor(pos))
                    .setText(ViewIds.tvPlay, formatCount(getPrimaryValue(model)))
                    .setTextColorRes(ViewIds.tvPlay, dataColor)
                    .setText(ViewIds.tvLike, formatCount(getReadOrLike(model)))
                    .setTextColorRes(ViewIds.tvLike, dataColor)
                    .setText(ViewIds.tvRemark, formatCount(getLikeOrComment(model)))
                    .setTextColorRes(ViewIds.tvRemark, dataColor)
                    .setText(ViewIds.tvShare, formatCount(getCommentOrForward(model)))
                    .setTextColorRes(ViewIds.tvShare, dataColor)
                    .setText(ViewIds.tvCollection, formatCount(getCollectValue(model)))
                    .setTextColorRes(ViewIds.tvCollection, dataColor)
            }
        }

        /**
         * From here to getCollectValue the columns shift by one field between page types, e.g. the
         * second value column shows read for type 0 and like for any other type.
         */
        private fun getPrimaryValue(model: TodayRealDataModel.DetailInfo): Int {
            return if (pageType == 0) model.follower else model.read
        }

        private fun getReadOrLike(model: TodayRealDataModel.DetailInfo): Int {
            return if (pageType == 0) model.read else model.like
        }

        private fun getLikeOrComment(model: TodayRealDataModel.DetailInfo): Int {
            return if (pageType == 0) model.like else model.comment
        }

        private fun getCommentOrForward(model: TodayRealDataModel.DetailInfo): Int {
            return if (pageType == 0) model.comment else model.forward
        }

        private fun getCollectValue(model: TodayRealDataModel.DetailInfo): Int {
            return if (pageType == 0) model.forward else model.collect
        }

        /**
         * Every count goes through AppUtil.formatNumber, so the table shows the same number format
         * as the rest of the app.
         */
        private fun formatCount(value: Int) = AppUtil.formatNumber(value)

        private fun getValueColor(pos: Int): Int {
            // Row 1 gets color_008AFF, rows 0 and 2 get color_text_level_4, and any row from 3 on
            // gets color_text_level_1.
            return when(pos){
                1-> ColorIds.color_008AFF
                0,2-> ColorIds.color_text_level_4
                else-> ColorIds.color_text_level_1
            }
        }

        /**
         * Row 0 uses titleList[0], row 1 the today label and every later row the yesterday label,
         * so extra rows past 2 all read as yesterday.
         */
        private fun getDateLabel(pos: Int): String {
            return when(pos){
                0 -> this.titleList[0]
                1 -> "今日"
                else -> "昨日"
            }
        }

        private fun getTitleColor(pos: Int): Int {
            // Only the header's time cell uses the muted color; the time cell on every data row
            // uses color_text_level_1.
            return if(pos == 0) ColorIds.color_text_level_4 else ColorIds.color_text_level_1
        }

        fun setPageType2(pageType: Int) {
            this.pageType = pageType
            // Both lists hold six entries with the time title first, matching indexes 0 to 5 that
            // the header row reads.
            this.titleList = if (this.pageType == 0) arrayListOf("时间", "粉丝数", "播放", "点赞", "评论", "分享") else arrayListOf("时间", "播放", "点赞", "评论", "分享", "收藏")
        }

    }
}
