/*
 * Builds a vertical block with a bold title above a four-column grid of member data rights. Each
 * cell shows an icon, a name, a description in brackets and a badge for new rights. The host
 * pushes rows through setDataSource and the chosen SKU through setCurrentSelectedSku. The SKU only
 * decides which description each cell shows, and changing it rebinds every cell.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserInfoManager
import app.common.image.ImageLoader
import app.common2.dpToPx
import com.video.mars.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.MemberDataRightModel

class MemberDataRightView(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayoutCompat(context, attributeSet) {

    /**
     * Though declared lazy, the adapter is created during construction, because init calls
     * initRecyclerView, which attaches it to the grid.
     */
    private val adapter by lazy { MemberDataRightAdapter() }

    /**
     * Declared above init so the value is already set when init builds the children. Kotlin runs
     * property initializers and init blocks in declaration order, so moving this below init would
     * leave the margins at 0.
     */
    private val padding = dpToPx(12)

    init {
        orientation = VERTICAL
        // The title is added first so it sits above the grid in the vertical layout.
        initTitleView(context)
        initRecyclerView(context)
    }

    private fun initRecyclerView(context: Context) {
        addView(
            RecyclerView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    setMargins(padding, dpToPx(14), padding, 0)
                }
                setPadding(0, dpToPx(8), 0, dpToPx(20))
                setBackgroundResource(R.drawable.shape_bg_white_round_12)
                layoutManager = GridLayoutManager(context, 4)
                adapter = this@MemberDataRightView.adapter
            }
        )
    }

    private fun initTitleView(context: Context) {
        addView(
            TextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    setMargins(padding, 0, 0, 0)
                }
                textSize = 18f
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(ContextCompat.getColor(context, R.color.color_text_level_1))
                text = "专属数据权限"
            }
        )
    }

    fun setCurrentSelectedSku(selectedSku: String?) {
        adapter.setSelectedSku(selectedSku)
    }

    fun setDataSource(list: List<MemberDataRightModel>?) {
        adapter.setList(list)
    }


    private class MemberDataRightAdapter : BaseQuickAdapter<MemberDataRightModel, BaseViewHolder>(
        R.layout.mine_item_member_data_right
    ) {

        private var selectedSku: String? = null

        fun setSelectedSku(sku: String?) {
            selectedSku = sku
            // A full refresh is needed because the SKU changes the description of every cell, not
            // of a single row.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: MemberDataRightModel) {
            ImageLoader.loadImage(item.icon, holder.getView<ImageView>(R.id.ivRightIcon))
            // The new-right badge is hidden unless item.isNewRight is true.
            holder.setText(R.id.tvRightName, item.name)
                .setText(R.id.tvRightDesc, "(${getDescText(item)})")
                .setGone(R.id.ivNewRightTip, !item.isNewRight)
        }

        private fun getDescText(item: MemberDataRightModel): String? {
            // Non-VIP users with no SKU chosen see desc, and everyone else sees vipDesc. For
            // example, a non-VIP user whose SKU is null gets desc, and after a SKU is selected the
            // same cell switches to vipDesc.
            return if (!UserInfoManager.isVip() && TextUtils.isEmpty(selectedSku)) {
                item.desc
            } else {
                item.vipDesc
            }
        }

    }

}
